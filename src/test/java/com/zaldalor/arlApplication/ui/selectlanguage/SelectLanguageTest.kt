/*
 * Checks the Chinese button on the language screen. It saves the language flag through UserManager
 * and starts TutorialActivity, and the tutorial built from that intent runs with a zh locale.
 */
package com.zaldalor.arlApplication.ui.selectlanguage

import android.view.View
import com.zaldalor.arlApplication.AppTest
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.data.manager.UserManager
import com.zaldalor.arlApplication.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SelectLanguageTest : AppTest() {

    @Test
    fun chineseSetsTheTutorialsLocaleSavesFlagAndOpensTutorial() {
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnSelectLanguageCH).performClick()
        idle()

        assertTrue(UserManager.getInstance().isSelectedLanguage)
        // The started intent is captured rather than followed, so the next activity is built by
        // hand from it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        // The locale is read from the new activity's own resources, so the check covers what the
        // tutorial will display.
        assertEquals(Locale("zh"), tutorial.resources.configuration.locales[0])
    }
}
