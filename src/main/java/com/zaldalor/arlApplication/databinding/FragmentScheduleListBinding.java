/*
 * Toolbar, loading view and list all come from ListPageBinding; no fields added.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentScheduleListBinding extends ListPageBinding
{
	protected FragmentScheduleListBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
