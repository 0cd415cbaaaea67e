/*
 * Concrete form of FragmentMainMenuBinding taking a DataBindingComponent; the buttons are bound by
 * the parent constructor.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding
{
	public FragmentMainMenuBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
