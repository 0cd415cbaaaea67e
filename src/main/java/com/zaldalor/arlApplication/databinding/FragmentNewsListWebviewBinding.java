/*
 * Same shape as the other web page bindings: every view comes from WebPageBinding.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

public abstract class FragmentNewsListWebviewBinding extends WebPageBinding
{
	protected FragmentNewsListWebviewBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
	}
}
