/*
 * Concrete form of ItemScheduleListBinding taking a DataBindingComponent; it passes the component
 * and root up unchanged.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemScheduleListBindingImpl extends ItemScheduleListBinding
{
	public ItemScheduleListBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
