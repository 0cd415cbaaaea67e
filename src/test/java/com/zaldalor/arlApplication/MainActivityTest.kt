/*
 * Exercises MainActivity against a database seeded through database(...). The isShowNewsWebView
 * value picks the nav graph's start page, and JSON the database cannot read falls back to the
 * native news list. With no active network, an offline dialog holds back navigation until its OK
 * button finds the network again. Pages are compared through screen(), and idle() is called after
 * each change before the result is read.
 */
package com.zaldalor.arlApplication

import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.findNavController
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dev.shreyaspatil.MaterialDialog.R as DialogR

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startPageFollowsTheWebViewFlag() {
        // With the flag true, the activity also subscribes to the news messaging topic and starts
        // on the WebView news list.
        database("""{"isShowNewsWebView": true}""")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertTrue("news" in FirebaseMessaging.getInstance().topics)
        assertEquals(R.id.newsListWebviewFragment, activity.screen())

        // Writing false at runtime switches the live activity to the native news list without a
        // restart.
        FirebaseDatabase.getInstance().getReference("isShowNewsWebView").setValue(false)
        idle()
        assertEquals(R.id.newsListFragment, activity.screen())

        // After a rotation only the new activity follows the flag.
        val old = activity.findNavController(R.id.myNavHostFragment)
        controller.recreate()
        idle()
        FirebaseDatabase.getInstance().getReference("isShowNewsWebView").setValue(true)
        idle()
        assertEquals(R.id.newsListWebviewFragment, controller.get().screen())
        // The destroyed activity's graph still starts at the native list, so the later write
        // reached only the recreated activity.
        assertEquals(R.id.newsListFragment, old.graph.startDestination)
    }

    @Test
    fun unreadableDatabaseStartsAtNewsList() {
        // A JSON body that cannot be parsed stands for a failed database read.
        database("{")
        val activity = start()
        idle()
        assertEquals(R.id.newsListFragment, activity.screen())
    }

    @Test
    fun offlineDialogOkChecksAgain() {
        database("{}")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Kept so the real network can be restored later in the test.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = start()
        val offline = ShadowDialog.getLatestDialog()
        assertEquals("Internet Error?", offline.findViewById<TextView>(DialogR.id.textView_title).text.toString())

        // OK while still offline closes this dialog and opens a fresh one, and no page is shown
        // yet, so screen() is null.
        offline.findViewById<View>(DialogR.id.button_positive).performClick()
        idle()
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(offline, again)
        assertTrue(again.isShowing)
        assertNull(activity.screen())

        // Once the network is back, OK on the new dialog lets the activity load its start page.
        shadowOf(cm).setActiveNetworkInfo(network)
        again.findViewById<View>(DialogR.id.button_positive).performClick()
        idle()
        assertEquals(R.id.newsListFragment, activity.screen())
    }
}
