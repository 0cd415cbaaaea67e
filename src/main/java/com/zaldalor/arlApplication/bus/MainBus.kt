/*
 * Otto bus that always delivers on the main thread. Posts made there are dispatched at once, and
 * posts from other threads are queued to the main looper.
 */
package com.zaldalor.arlApplication.bus

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

class MainBus : Bus() {
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        // Created on first access. Kotlin's default lazy is synchronized, so all threads share one
        // instance.
        val instance by lazy { MainBus() }
    }

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            mHandler.post {
                super.post(event)
            }
        }
    }
}
