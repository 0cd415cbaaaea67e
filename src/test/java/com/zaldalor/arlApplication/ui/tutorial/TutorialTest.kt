/*
 * Checks both ways out of the tutorial: Next up to the last of three pages, where Done replaces
 * Next and Skip is hidden, or Skip at once. Either way the finish flag is saved through
 * UserManager, the activity finishes and MainActivity is started. JUnit makes a new instance for
 * each test, so the lazy activity is built once per test.
 */
package com.zaldalor.arlApplication.ui.tutorial

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zaldalor.arlApplication.AppTest
import com.zaldalor.arlApplication.MainActivity
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.data.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest : AppTest() {

    private val activity by lazy { Robolectric.buildActivity(TutorialActivity::class.java).setup().get() }

    private fun view(id: Int) = activity.findViewById<View>(id)

    @Test
    fun nextToLastPageShowsDoneWhichSavesFlagAndOpensMain() {
        // The indicator has one child per page, so three pages.
        assertEquals(3, (view(R.id.indicator) as ViewGroup).childCount)
        view(R.id.btnNext).performClick()
        view(R.id.btnNext).performClick()

        // Two Next taps from index 0 land on index 2, the last page.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(View.VISIBLE, view(R.id.btnDone).visibility)
        assertEquals(View.GONE, view(R.id.btnNext).visibility)
        // Skip is INVISIBLE rather than GONE, so it still takes up its space in the layout.
        assertEquals(View.INVISIBLE, view(R.id.btnSkip).visibility)
        view(R.id.btnDone).performClick()
        assertOpensMain()
    }

    @Test
    fun skipSavesFlagAndOpensMain() {
        view(R.id.btnSkip).performClick()
        assertOpensMain()
    }

    /**
     * Shared by both exits: the flag is saved, the tutorial closes itself, and MainActivity is the
     * next activity started.
     */
    private fun assertOpensMain() {
        assertTrue(UserManager.getInstance().isFinishTutorial)
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
