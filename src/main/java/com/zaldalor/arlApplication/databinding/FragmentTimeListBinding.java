/*
 * Same views as the other list pages, all found by ListPageBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentTimeListBinding extends ListPageBinding
{
	protected FragmentTimeListBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
