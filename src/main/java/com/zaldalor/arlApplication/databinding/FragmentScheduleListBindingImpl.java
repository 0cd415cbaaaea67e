/*
 * Concrete form of FragmentScheduleListBinding taking a DataBindingComponent; view lookup is done
 * in ListPageBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentScheduleListBindingImpl extends FragmentScheduleListBinding
{
	public FragmentScheduleListBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
