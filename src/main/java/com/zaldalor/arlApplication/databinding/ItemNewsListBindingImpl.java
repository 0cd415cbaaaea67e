/*
 * Concrete form of ItemNewsListBinding taking a DataBindingComponent and adding nothing to
 * LayoutBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewsListBindingImpl extends ItemNewsListBinding
{
	public ItemNewsListBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
