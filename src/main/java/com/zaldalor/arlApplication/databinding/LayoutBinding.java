package com.zaldalor.arlApplication.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.arlApplication.R;

/**
 * Common base of this app's binding classes, which bind views only and have no variables or
 * expressions to execute.
 */
public abstract class LayoutBinding extends ViewDataBinding
{
	protected LayoutBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root, 0);
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T view(int id)
	{
		return (T) getRoot().findViewById(id);
	}

	/**
	 * The included toolbar_main, bound through its root tag.
	 */
	protected ToolbarMainBinding toolbar()
	{
		return DataBindingUtil.bind(view(R.id.toolbar));
	}

	@Override
	protected void executeBindings()
	{
	}

	@Override
	public boolean hasPendingBindings()
	{
		return false;
	}

	@Override
	public void invalidateAll()
	{
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		return false;
	}
}
