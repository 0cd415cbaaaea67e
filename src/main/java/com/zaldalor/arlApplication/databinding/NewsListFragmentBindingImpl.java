/*
 * Concrete form of NewsListFragmentBinding taking a DataBindingComponent; view lookup is done in
 * ListPageBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NewsListFragmentBindingImpl extends NewsListFragmentBinding
{
	public NewsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
