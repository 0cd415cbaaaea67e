/*
 * A click listener that ignores clicks arriving within defaultInterval milliseconds of the last
 * accepted one.
 */
package com.zaldalor.arlApplication.common

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // elapsedRealtime ignores changes to the wall clock, and rejected clicks don't restart the
        // interval.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
