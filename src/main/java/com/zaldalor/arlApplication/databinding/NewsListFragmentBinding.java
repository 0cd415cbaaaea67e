/*
 * Inherits the toolbar, loading view and RecyclerView from ListPageBinding unchanged.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class NewsListFragmentBinding extends ListPageBinding
{
	protected NewsListFragmentBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
