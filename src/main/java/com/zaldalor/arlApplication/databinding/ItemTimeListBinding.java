/*
 * Has no view fields of its own; only getRoot() exposes its views.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class ItemTimeListBinding extends LayoutBinding
{
	protected ItemTimeListBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
