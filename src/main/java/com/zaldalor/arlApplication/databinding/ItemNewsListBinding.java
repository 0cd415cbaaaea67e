/*
 * Declares no view fields; any view must be reached through getRoot().
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class ItemNewsListBinding extends LayoutBinding
{
	protected ItemNewsListBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
