/*
 * Drives the main menu inside MainActivity. Each menu button opens its page and the toolbar back
 * button returns to the menu, while the call button fires a dial intent. The timetable page
 * retries while offline and drops its loading view when the WebView reports that it finished. The
 * travel-time list has eight rows, and the schedule list appears after a delay and opens a
 * station's timetable image. Every test starts from openMenu() and calls idle() after each action
 * before checking.
 */
package com.zaldalor.arlApplication

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {

    @Test
    fun menuOpensItsScreensAndBackReturnsThenDials() {
        val activity = openMenu()
        // Each pair maps a menu button to the destination it must open. Back has to return to
        // mainMenuFragment before the next button is tried.
        mapOf(R.id.buttonMenuSchedule to R.id.timeTableFragment, R.id.buttonMenuFee to R.id.feeFragment,
            R.id.buttonMenuTime to R.id.timeListFragment).forEach { (button, screen) ->
            activity.click(button)
            assertEquals(screen, activity.screen())
            activity.click(R.id.btnToolbarLeft)
            assertEquals(R.id.mainMenuFragment, activity.screen())
        }
        activity.click(R.id.buttonMenuCall)
        // The call button starts a dial intent, not a direct call, so the user still confirms the
        // number in the dialer.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1690", dial.dataString)
    }

    @Test
    fun timeTableRetriesOfflineThenShowsLoadingUntilItsPageFinishes() {
        val activity = openMenu()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        // With no active network, the timetable page loads no URL and shows a retry dialog
        // instead.
        shadowOf(cm).setActiveNetworkInfo(null)
        activity.click(R.id.buttonMenuSchedule)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertNull(shadowOf(webView).lastLoadedUrl)

        shadowOf(cm).setActiveNetworkInfo(network)
        // After the network returns, the dialog's OK loads the page. Robolectric's WebView never
        // finishes loading by itself, so onPageFinished is called by hand to end the loading
        // state.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("http://www.srtet.co.th/index.php/th/cityline-calculate", url)
        val loading = activity.findViewById<View>(R.id.layoutLoading)
        assertEquals(View.VISIBLE, loading.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }

    @Test
    fun timeListShowsEightStationsWithMinutesAndIcons() {
        val activity = openMenu()
        activity.click(R.id.buttonMenuTime)
        assertEquals("เวลาเดินทาง", activity.findViewById<TextView>(R.id.tvToolbarTitle).text)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's six texts are joined with spaces: station number, Thai and English
        // names, minutes, and the two unit labels.
        assertEquals("A8 พญาไท PHAYA THAI 1 นาที mins",
            listOf(R.id.tv_station_number, R.id.tv_station_name_th, R.id.tv_station_name_en, R.id.tv_time,
                R.id.tv_time_th, R.id.tv_time_en).joinToString(" ") { first.findViewById<TextView>(it).text })
        assertEquals(R.drawable.ic_bts, shadowOf(first.findViewById<ImageView>(R.id.iv_2).drawable).createdFromResId)
        // The last row binds only after scrolling, and it hides its time layout.
        list.scrollToPosition(7)
        idle()
        val last = list.findViewHolderForAdapterPosition(7)!!.itemView
        assertEquals(View.GONE, last.findViewById<View>(R.id.layout_time).visibility)
    }

    @Test
    fun scheduleListLoadsThenOpensTheTappedStationsTimetable() {
        val activity = openMenu()
        activity.click(R.id.buttonMenuScheduleList)
        val loading = activity.findViewById<View>(R.id.layoutLoading)
        assertEquals(View.VISIBLE, loading.visibility)
        // The loading view stays up until two seconds of main-looper time pass; idleFor advances
        // the clock so the delayed posts run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, loading.visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount)

        // Tapping the second row opens the detail page, which should show the timetable2 drawable.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.scheduleDetailFragment, activity.screen())
        // Each timetable image is one colour; Glide loads it off the main thread.
        val image = activity.findViewById<ImageView>(R.id.ivScheduleDetail)
        val colour = BitmapFactory.decodeResource(activity.resources, R.drawable.timetable2).getPixel(0, 0)
        fun shown() = (image.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
        // Polls up to 250 times with 20 ms sleeps, about five seconds in all, and flushes the main
        // looper each time so the loaded bitmap can be set. The assert below fails if the image
        // never arrives.
        for (i in 1..250) if (shown() != colour) { Thread.sleep(20); idle() }
        assertEquals(colour, shown())
    }
}
