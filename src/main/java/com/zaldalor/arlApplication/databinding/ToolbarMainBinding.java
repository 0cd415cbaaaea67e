/*
 * Binds the toolbar's left image button and title text by id, once in the constructor; pages get
 * this binding from LayoutBinding.toolbar(), which binds the view with id toolbar.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldalor.arlApplication.R;

public abstract class ToolbarMainBinding extends LayoutBinding
{
	public final AppCompatImageView btnToolbarLeft;
	public final TextView tvToolbarTitle;

	protected ToolbarMainBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		btnToolbarLeft = view(R.id.btnToolbarLeft);
		tvToolbarTitle = view(R.id.tvToolbarTitle);
	}
}
