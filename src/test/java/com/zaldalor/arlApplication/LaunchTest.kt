/*
 * Checks where the launcher activity sends the user, based on two flags saved through UserManager.
 * With neither flag set it goes to language selection, with only the language flag to the
 * tutorial, and with both to MainActivity. Each test sets its flags first and then calls launch,
 * which returns the class name of the first activity started.
 */
package com.zaldalor.arlApplication

import android.app.Activity
import com.zaldalor.arlApplication.data.manager.UserManager
import com.zaldalor.arlApplication.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun launcherSendsFirstTimeUserToLanguageChoice() {
        assertEquals("com.zaldalor.arlApplication.ui.selectlanguage.SelectLanguageActivity", launch())
    }

    @Test
    fun launcherSendsUserWhoChoseLanguageToTutorial() {
        UserManager.getInstance().saveIsSelectedLanguage(true)
        assertEquals(TutorialActivity::class.java.name, launch())
    }

    @Test
    fun launcherSendsUserWhoFinishedTutorialToMain() {
        UserManager.getInstance().saveIsSelectedLanguage(true)
        UserManager.getInstance().saveIsFinishTutorial(true)
        assertEquals(MainActivity::class.java.name, launch())
    }

    /**
     * Resolves the launch intent the way the system launcher does and builds that activity through
     * its full lifecycle with it. It then returns the class of the intent the activity started;
     * the !! calls fail the test at once if there is no launcher entry or nothing was started.
     */
    private fun launch(): String {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        return shadowOf(activity).nextStartedActivity.component!!.className
    }
}
