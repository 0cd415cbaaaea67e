package com.zaldalor.arlApplication

import android.app.Activity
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
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()

        assertEquals(
            "com.zaldalor.arlApplication.ui.selectlanguage.SelectLanguageActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
