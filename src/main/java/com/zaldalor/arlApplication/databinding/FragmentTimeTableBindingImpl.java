/*
 * Concrete form of FragmentTimeTableBinding taking a DataBindingComponent; view lookup is done in
 * WebPageBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTimeTableBindingImpl extends FragmentTimeTableBinding
{
	public FragmentTimeTableBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
