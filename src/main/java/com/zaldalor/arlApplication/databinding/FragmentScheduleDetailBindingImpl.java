/*
 * Concrete form of FragmentScheduleDetailBinding taking a DataBindingComponent; the toolbar and
 * image are found by the parent constructor.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentScheduleDetailBindingImpl extends FragmentScheduleDetailBinding
{
	public FragmentScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
