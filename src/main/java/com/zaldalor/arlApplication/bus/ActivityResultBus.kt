/*
 * Otto bus for activity results, whose postQueue defers delivery to the main thread's message
 * queue, even when it is called from the main thread.
 */
package com.zaldalor.arlApplication.bus

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

class ActivityResultBus : Bus() {
    private val mHandler = Handler(Looper.getMainLooper())
    companion object {
        val instance by lazy { ActivityResultBus() }
    }

    fun postQueue(obj: Any) {
        mHandler.post {
            instance.post(obj)
        }
    }
}
