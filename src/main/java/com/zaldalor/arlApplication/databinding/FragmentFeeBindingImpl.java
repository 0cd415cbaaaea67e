/*
 * Concrete form of FragmentFeeBinding; it takes a DataBindingComponent and passes it and the root
 * up.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFeeBindingImpl extends FragmentFeeBinding
{
	public FragmentFeeBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
