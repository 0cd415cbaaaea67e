/*
 * Concrete form of FragmentNewsListWebviewBinding taking a DataBindingComponent; it passes the
 * component and root up unchanged.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNewsListWebviewBindingImpl extends FragmentNewsListWebviewBinding
{
	public FragmentNewsListWebviewBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
