/*
 * Checks that setSafeOnClickListener passes a tap only once at least one second has passed since
 * the last accepted tap, using Robolectric's clock.
 */
package com.zaldalor.arlApplication.common

import android.view.View
import com.zaldalor.arlApplication.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest : AppTest() {

    @Test
    fun dropsTapsWithinOneSecondOfTheLastAcceptedOne() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        view.setSafeOnClickListener { taps++ }
        // Moves uptime past the first second, during which all taps are dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        view.performClick()
        // At 999 ms the second tap is dropped; 1 ms more makes exactly 1000 ms, and the third tap
        // is accepted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(999))
        view.performClick()
        assertEquals(1, taps)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, taps)
    }
}
