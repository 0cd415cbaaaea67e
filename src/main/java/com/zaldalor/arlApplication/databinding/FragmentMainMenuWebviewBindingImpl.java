/*
 * Concrete form of FragmentMainMenuWebviewBinding taking a DataBindingComponent; all view lookup
 * happens in WebPageBinding's constructor.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMainMenuWebviewBindingImpl extends FragmentMainMenuWebviewBinding
{
	public FragmentMainMenuWebviewBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
