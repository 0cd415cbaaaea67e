/*
 * Concrete form of ItemTimeListBinding taking a DataBindingComponent and adding nothing to
 * LayoutBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemTimeListBindingImpl extends ItemTimeListBinding
{
	public ItemTimeListBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
