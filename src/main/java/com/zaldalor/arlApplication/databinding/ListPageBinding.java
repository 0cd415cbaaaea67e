package com.zaldalor.arlApplication.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.arlApplication.R;

/**
 * Views shared by the list layouts: the toolbar, the list and, where the layout has one, the
 * loading view.
 */
public abstract class ListPageBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;
	public final FrameLayout layoutLoading;
	public final RecyclerView recyclerView;

	protected ListPageBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
		layoutLoading = view(R.id.layoutLoading);
		recyclerView = view(R.id.recyclerView);
	}
}
