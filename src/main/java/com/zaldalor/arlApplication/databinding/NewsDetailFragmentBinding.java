/*
 * Binds only the included toolbar, through LayoutBinding.toolbar(), once when the constructor
 * runs; no other views.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class NewsDetailFragmentBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;

	protected NewsDetailFragmentBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
	}
}
