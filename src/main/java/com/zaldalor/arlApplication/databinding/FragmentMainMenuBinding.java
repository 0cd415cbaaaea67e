/*
 * Binds the included toolbar and six buttons by id, once, in the constructor. Each field is final,
 * so a button is looked up on the root only then; an id missing from the layout leaves its field
 * null rather than failing.
 */
package com.zaldalor.arlApplication.databinding;

import android.view.View;
import android.widget.Button;

import com.zaldalor.arlApplication.R;

public abstract class FragmentMainMenuBinding extends LayoutBinding
{
	public final ToolbarMainBinding toolbar;
	public final Button buttonMenuSchedule;
	public final Button buttonMenuFee;
	public final Button buttonMenuTime;
	public final Button buttonMenuScheduleList;
	public final Button buttonMenuMain;
	public final Button buttonMenuCall;

	protected FragmentMainMenuBinding(Object bindingComponent, View root)
	{
		super(bindingComponent, root);
		toolbar = toolbar();
		buttonMenuSchedule = view(R.id.buttonMenuSchedule);
		buttonMenuFee = view(R.id.buttonMenuFee);
		buttonMenuTime = view(R.id.buttonMenuTime);
		buttonMenuScheduleList = view(R.id.buttonMenuScheduleList);
		buttonMenuMain = view(R.id.buttonMenuMain);
		buttonMenuCall = view(R.id.buttonMenuCall);
	}
}
