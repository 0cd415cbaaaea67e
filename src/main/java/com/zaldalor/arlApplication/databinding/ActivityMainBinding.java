/*
 * Adds no view fields; LayoutBinding supplies the root and the empty binding steps.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class ActivityMainBinding extends LayoutBinding
{
	protected ActivityMainBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
