/*
 * Declares no view fields, so its views are reachable only through getRoot().
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class ItemScheduleListBinding extends LayoutBinding
{
	protected ItemScheduleListBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
