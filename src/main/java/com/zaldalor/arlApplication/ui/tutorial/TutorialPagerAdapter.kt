/*
 * Serves a fixed list of fragments as pages in list order; only the page in view is resumed.
 */
package com.zaldalor.arlApplication.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages through the tutorial fragments in the order given.
 */
class TutorialPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A position outside the list throws.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
