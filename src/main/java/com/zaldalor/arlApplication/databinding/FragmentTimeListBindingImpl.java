/*
 * Concrete form of FragmentTimeListBinding taking a DataBindingComponent; it passes the component
 * and root up unchanged.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTimeListBindingImpl extends FragmentTimeListBinding
{
	public FragmentTimeListBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
