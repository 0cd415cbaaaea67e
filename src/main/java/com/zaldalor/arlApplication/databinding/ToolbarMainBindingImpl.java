/*
 * Concrete form of ToolbarMainBinding taking a DataBindingComponent; its two views are found by
 * the parent.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToolbarMainBindingImpl extends ToolbarMainBinding
{
	public ToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
