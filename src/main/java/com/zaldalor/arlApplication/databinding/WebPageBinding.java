package com.zaldalor.arlApplication.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zaldalor.arlApplication.R;

/**
 * Views shared by the three web page layouts: the toolbar, the loading view and the WebView.
 */
public abstract class WebPageBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;
	public final FrameLayout layoutLoading;
	public final WebView webView;

	protected WebPageBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
		layoutLoading = view(R.id.layoutLoading);
		webView = view(R.id.webView);
	}
}
