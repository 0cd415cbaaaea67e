/*
 * Checks BaseFragment.initData, which runs its block at once when a network is active and
 * otherwise shows a retry dialog. The fragment is added without a view to a plain
 * AppCompatActivity, and the runs counter records how often the block ran.
 */
package com.zaldalor.arlApplication.common

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zaldalor.arlApplication.AppTest
import com.zaldalor.arlApplication.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest : AppTest() {

    @Test
    fun initDataRunsOnlineAndOfflineShowsARetryDialogWhoseOkChecksAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BaseFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "base").commitNow()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        var runs = 0

        fragment.initData { runs++ }
        assertEquals(1, runs)

        // Offline, the block is not run and a dialog appears instead.
        connectivity.setActiveNetworkInfo(null)
        fragment.initData { runs++ }
        assertEquals(1, runs)
        val dialog = ShadowDialog.getLatestDialog()

        // A connected Wi-Fi NetworkInfo restores the network before OK is pressed. The retry
        // therefore runs the block once more, so runs goes from 1 to 2, and closes the dialog.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        dialog.findViewById<View>(R.id.button_positive).performClick()
        assertEquals(2, runs)
        assertEquals(false, dialog.isShowing)
    }
}
