package com.zaldalor.arlApplication

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would (README "Start"): the launcher activity, then each activity the app starts,
 * and prints the visible texts of the screen it reaches. Not a test; run it by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        System.setProperty("firebase.database.file", "../stubs/sample-database.json")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            activity = Robolectric.buildActivity(classOf(intent), intent).setup().get()
            idle()
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Screen: ${activity.javaClass.simpleName}")
        activity.window.decorView.shownTexts().forEach(::println)
    }

    private fun classOf(intent: Intent) = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
}
