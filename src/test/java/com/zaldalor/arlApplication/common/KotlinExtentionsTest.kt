/*
 * Checks the common helpers directly on plain values: placeholder formatting, adding a URL scheme,
 * hiding a layout for empty text, countdown text, relative day labels and UTC date parsing. Views
 * are built from the application context, so no activity is needed.
 */
package com.zaldalor.arlApplication.common

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zaldalor.arlApplication.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class KotlinExtentionsTest : AppTest() {

    @Test
    fun formatReplacesEachPlaceholderStyle() {
        val args = arrayOf("name", "count")
        val values = arrayOf("Ann", "3")
        // All three placeholder styles map the same names to the same values in order.
        assertEquals("Ann has 3", format("{{name}} has {{count}}", args, values).toString())
        assertEquals("Ann has 3", format("%{name} has %{count}", args, values).toString())
        assertEquals("Ann has 3", format("[name] has [count]", args, values).toString())
        // A null template gives an empty result rather than failing.
        assertEquals("", format(null, "name", "Ann").toString())
    }

    @Test
    fun checkUrlAddsTheSchemeOnlyWhereMissing() {
        // A scheme-relative URL gets https in front, a URL with a scheme comes back unchanged, and
        // null becomes an empty string.
        assertEquals("https://example.com/a", "//example.com/a".checkUrl())
        assertEquals("http://example.com/a", "http://example.com/a".checkUrl())
        assertEquals("", (null as String?).checkUrl())
    }

    @Test
    fun hideIfNullHidesTheLayoutForEmptyTextAndShowsItWithText() {
        val context = RuntimeEnvironment.getApplication()
        val layout = FrameLayout(context)
        val text = TextView(context)

        "".hideIfNull(layout, text)
        assertEquals(View.GONE, layout.visibility)

        "Hello".hideIfNull(layout, text)
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals("Hello", text.text.toString())
    }

    @Test
    fun getTimeCountDownFoldsDaysIntoHours() {
        // 1 day, 2 h, 3 min and 4 s in milliseconds; the day is folded into the hours, so 24 + 2
        // gives 26:03:04.
        val time = ((((1L * 24 + 2) * 60 + 3) * 60) + 4) * 1000
        assertEquals("26:03:04", getTimeCountDown(time))
    }

    @Test
    fun relativeTimeCountsCalendarDays() {
        // One minute before today's midnight counts as yesterday by the calendar, even though it
        // is less than a day ago.
        val lateYesterday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            add(Calendar.MINUTE, -1)
        }.time
        assertEquals("Yesterday", getRelativeTimeChatRoomList(lateYesterday))
    }

    @Test
    fun toDateAndToDateTimeReadTheStringAsUtc() {
        val zone = TimeZone.getDefault()
        // Bangkok is UTC+7, so parsing in local time would be seven hours off. Read as UTC,
        // 1970-01-02 is 86,400,000 ms and 01:02:03 is 3,723 s. finally restores the default zone
        // for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        try {
            assertEquals(Date(86_400_000L), "1970-01-02".toDate())
            assertEquals(Date(3_723_000L), "1970-01-01 01:02:03".toDateTime())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
