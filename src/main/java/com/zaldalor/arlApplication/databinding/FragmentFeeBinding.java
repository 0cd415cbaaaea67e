/*
 * Binds only the included toolbar, found through LayoutBinding.toolbar() when the constructor
 * runs.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentFeeBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;

	protected FragmentFeeBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
	}
}
