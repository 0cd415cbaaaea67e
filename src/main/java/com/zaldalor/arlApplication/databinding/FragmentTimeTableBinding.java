/*
 * Toolbar, loading view and WebView all come from WebPageBinding; no fields added.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentTimeTableBinding extends WebPageBinding
{
	protected FragmentTimeTableBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
