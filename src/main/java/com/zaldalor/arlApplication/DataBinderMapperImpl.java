/*
 * Maps this app's layout resource ids to its binding classes, and tag strings back to layout ids.
 * A static SparseIntArray turns each of fifteen layout resource ids into a small internal code.
 * getDataBinder switches on that code, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way
 * through a HashMap from tag to resource id, and convertBrIdToString reads a one-entry table of
 * binding ids. The resource-id table, the switch and the tag table must list the same layouts for
 * the lookups to agree.
 */
package com.zaldalor.arlApplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.arlApplication.databinding.ActivityMainBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentFeeBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentMainMenuBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentMainMenuWebviewBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentNewsListWebviewBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentScheduleDetailBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentScheduleListBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentTimeListBindingImpl;
import com.zaldalor.arlApplication.databinding.FragmentTimeTableBindingImpl;
import com.zaldalor.arlApplication.databinding.ItemNewsListBindingImpl;
import com.zaldalor.arlApplication.databinding.ItemScheduleListBindingImpl;
import com.zaldalor.arlApplication.databinding.ItemTimeListBindingImpl;
import com.zaldalor.arlApplication.databinding.NewsDetailFragmentBindingImpl;
import com.zaldalor.arlApplication.databinding.NewsListFragmentBindingImpl;
import com.zaldalor.arlApplication.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * Internal codes run from 1 to 15 with no gaps. 0 is left unused because SparseIntArray.get
	 * returns 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts".
	 */
	private static final int LAYOUT_ACTIVITYMAIN = 1;
	private static final int LAYOUT_FRAGMENTFEE = 2;
	private static final int LAYOUT_FRAGMENTMAINMENU = 3;
	private static final int LAYOUT_FRAGMENTMAINMENUWEBVIEW = 4;
	private static final int LAYOUT_FRAGMENTNEWSLISTWEBVIEW = 5;
	private static final int LAYOUT_FRAGMENTSCHEDULEDETAIL = 6;
	private static final int LAYOUT_FRAGMENTSCHEDULELIST = 7;
	private static final int LAYOUT_FRAGMENTTIMELIST = 8;
	private static final int LAYOUT_FRAGMENTTIMETABLE = 9;
	private static final int LAYOUT_ITEMNEWSLIST = 10;
	private static final int LAYOUT_ITEMSCHEDULELIST = 11;
	private static final int LAYOUT_ITEMTIMELIST = 12;
	private static final int LAYOUT_NEWSDETAILFRAGMENT = 13;
	private static final int LAYOUT_NEWSLISTFRAGMENT = 14;
	private static final int LAYOUT_TOOLBARMAIN = 15;
	/**
	 * Maps a resource id to an internal code. The capacity of 15 matches the number of puts below,
	 * but the array grows if more are added.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

	/**
	 * Runs once at class initialisation, so the table is full before getDataBinder reads it. Each
	 * layout added here needs a matching case in the switch and a tag in InnerLayoutIdLookup.
	 */
	static
	{
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fee, LAYOUT_FRAGMENTFEE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu_webview, LAYOUT_FRAGMENTMAINMENUWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list_webview, LAYOUT_FRAGMENTNEWSLISTWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail, LAYOUT_FRAGMENTSCHEDULEDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_list, LAYOUT_FRAGMENTTIMELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_list, LAYOUT_ITEMSCHEDULELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_list, LAYOUT_ITEMTIMELIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_fragment, LAYOUT_NEWSDETAILFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_fragment, LAYOUT_NEWSLISTFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
	{
		// Unknown ids come back as 0 and go straight to the null return. For example,
		// R.layout.fragment_fee yields 2, which selects the LAYOUT_FRAGMENTFEE case.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0)
		{
			// Only the root view's tag is checked against the layout. A view with no tag fails
			// here, before any binding object is made.
			final Object tag = view.getTag();
			if (tag == null)
			{
				throw new RuntimeException("view must have a tag");
			}
			// Each case either returns a new binding built from the component and the view, or
			// throws. No case falls through to the next.
			switch (localizedLayoutId)
			{
				case LAYOUT_ACTIVITYMAIN:
				{
					// The comparison is written as constant.equals(tag), so a tag that is not a
					// String fails the check and reaches the throw below.
					if ("layout/activity_main_0".equals(tag))
					{
						return new ActivityMainBindingImpl(component, view);
					}
					// A known layout whose root carries another tag ends here rather than
					// returning null, for example "layout/fragment_fee_0" on activity_main.
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTFEE:
				{
					if ("layout/fragment_fee_0".equals(tag))
					{
						return new FragmentFeeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_fee is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTMAINMENU:
				{
					if ("layout/fragment_main_menu_0".equals(tag))
					{
						return new FragmentMainMenuBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTMAINMENUWEBVIEW:
				{
					if ("layout/fragment_main_menu_webview_0".equals(tag))
					{
						return new FragmentMainMenuWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_main_menu_webview is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTNEWSLISTWEBVIEW:
				{
					if ("layout/fragment_news_list_webview_0".equals(tag))
					{
						return new FragmentNewsListWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_news_list_webview is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSCHEDULEDETAIL:
				{
					if ("layout/fragment_schedule_detail_0".equals(tag))
					{
						return new FragmentScheduleDetailBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSCHEDULELIST:
				{
					if ("layout/fragment_schedule_list_0".equals(tag))
					{
						return new FragmentScheduleListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTTIMELIST:
				{
					if ("layout/fragment_time_list_0".equals(tag))
					{
						return new FragmentTimeListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_time_list is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTTIMETABLE:
				{
					if ("layout/fragment_time_table_0".equals(tag))
					{
						return new FragmentTimeTableBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMNEWSLIST:
				{
					if ("layout/item_news_list_0".equals(tag))
					{
						return new ItemNewsListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMSCHEDULELIST:
				{
					if ("layout/item_schedule_list_0".equals(tag))
					{
						return new ItemScheduleListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_schedule_list is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMTIMELIST:
				{
					if ("layout/item_time_list_0".equals(tag))
					{
						return new ItemTimeListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_time_list is invalid. Received: " + tag);
				}
				case LAYOUT_NEWSDETAILFRAGMENT:
				{
					if ("layout/news_detail_fragment_0".equals(tag))
					{
						return new NewsDetailFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
				}
				case LAYOUT_NEWSLISTFRAGMENT:
				{
					if ("layout/news_list_fragment_0".equals(tag))
					{
						return new NewsListFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
				}
				case LAYOUT_TOOLBARMAIN:
				{
					if ("layout/toolbar_main_0".equals(tag))
					{
						return new ToolbarMainBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when the layout id is not in the lookup table. Views with a bad tag for a
		// known layout throw instead.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		// A null or empty array returns null before the table is consulted.
		if (views == null || views.length == 0)
		{
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0)
		{
			// Only the first view's tag is examined, and only for null. A missing tag throws the
			// same RuntimeException as the single-view overload.
			final Object tag = views[0].getTag();
			if (tag == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		// This overload has no switch, so every path that does not throw ends here with null,
		// whether or not the layout is known.
		return null;
	}

	@Override
	public int getLayoutId(String tag)
	{
		// A null tag returns 0, the same result as a tag that is not in the table.
		if (tag == null)
		{
			return 0;
		}
		// Reverses getDataBinder's tag check. "layout/toolbar_main_0" yields
		// R.layout.toolbar_main. "layout/toolbar_main_1" or any other unlisted string yields null,
		// which becomes 0, and the null test guards the unboxing.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId)
	{
		// The table holds only id 0, "_all", which matches BR._all. Any other id returns
		// SparseArray's default of null.
		return InnerBrLookup.sKeys.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// Returns a one-element list holding the data binding library's base adapters mapper. Each
		// call creates a new instance.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * The JVM initialises this holder class, and so builds its table, only when
	 * convertBrIdToString first reads sKeys.
	 */
	private static class InnerBrLookup
	{
		static final SparseArray<String> sKeys = new SparseArray<String>(2);

		static
		{
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Holds the tag-to-layout table, built the first time getLayoutId reads it. getDataBinder
	 * never touches this class.
	 */
	private static class InnerLayoutIdLookup
	{
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

		static
		{
			// Each key is the same tag string that getDataBinder expects on that layout's root
			// view, so this list and the switch must change together.
			sKeys.put("layout/activity_main_0", R.layout.activity_main);
			sKeys.put("layout/fragment_fee_0", R.layout.fragment_fee);
			sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
			sKeys.put("layout/fragment_main_menu_webview_0", R.layout.fragment_main_menu_webview);
			sKeys.put("layout/fragment_news_list_webview_0", R.layout.fragment_news_list_webview);
			sKeys.put("layout/fragment_schedule_detail_0", R.layout.fragment_schedule_detail);
			sKeys.put("layout/fragment_schedule_list_0", R.layout.fragment_schedule_list);
			sKeys.put("layout/fragment_time_list_0", R.layout.fragment_time_list);
			sKeys.put("layout/fragment_time_table_0", R.layout.fragment_time_table);
			sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
			sKeys.put("layout/item_schedule_list_0", R.layout.item_schedule_list);
			sKeys.put("layout/item_time_list_0", R.layout.item_time_list);
			sKeys.put("layout/news_detail_fragment_0", R.layout.news_detail_fragment);
			sKeys.put("layout/news_list_fragment_0", R.layout.news_list_fragment);
			sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
		}
	}
}
