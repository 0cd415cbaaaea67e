/*
 * Concrete form of NewsDetailFragmentBinding taking a DataBindingComponent; the toolbar is bound
 * by the parent constructor.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NewsDetailFragmentBindingImpl extends NewsDetailFragmentBinding
{
	public NewsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
