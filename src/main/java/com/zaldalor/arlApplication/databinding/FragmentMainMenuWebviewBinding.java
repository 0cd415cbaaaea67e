/*
 * Takes its toolbar, loading view and WebView from WebPageBinding; adds no fields.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentMainMenuWebviewBinding extends WebPageBinding
{
	protected FragmentMainMenuWebviewBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
