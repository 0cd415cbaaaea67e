/*
 * Binds the included toolbar and one image view, both looked up once in the constructor; the
 * toolbar is bound first, through LayoutBinding.toolbar().
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldalor.arlApplication.R;

public abstract class FragmentScheduleDetailBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;
	public final AppCompatImageView ivScheduleDetail;

	protected FragmentScheduleDetailBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
		ivScheduleDetail = view(R.id.ivScheduleDetail);
	}
}
