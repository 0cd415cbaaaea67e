/*
 * A full-screen dialog whose pager shows one SlideImageViewPagerFragment per url in a
 * ParcelableArrayList. newInstance stores the list and start index in the arguments; onViewCreated
 * reads them back, builds the adapter, then moves to the index.
 */
package com.zaldalor.arlApplication.ui.baseslideimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldalor.arlApplication.R

/**
 * A full-screen dialog that pages through the images of a list with SlideImageViewPagerFragment,
 * starting at the index given.
 */
class SlideImageViewPagerDialogFragment : DialogFragment() {

    companion object {
        const val KEY_LIST = "list"
        const val KEY_INDEX = "index"

        fun newInstance(list: ParcelableArrayList, index: Int): SlideImageViewPagerDialogFragment? {
            return SlideImageViewPagerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_LIST, list)
                    putInt(KEY_INDEX, index)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the full-screen theme applies to
        // it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_slide_image_viewpager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list falls back to an empty one, giving a pager with no pages.
        val list = requireArguments().getParcelable<ParcelableArrayList>(KEY_LIST) ?: ParcelableArrayList()
        view.findViewById<ViewPager>(R.id.viewPager).apply {
            // Pages live in the child fragment manager, so they belong to this dialog; only the
            // visible page is resumed.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int) = SlideImageViewPagerFragment.newInstance(list[position])

                override fun getCount() = list.size
            }
            // Set after the adapter so there are pages to land on; ViewPager clamps the index, so
            // index 7 with 3 urls shows the third.
            currentItem = requireArguments().getInt(KEY_INDEX)
        }
    }
}
