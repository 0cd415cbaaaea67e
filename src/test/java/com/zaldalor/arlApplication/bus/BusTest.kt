/*
 * Checks when the two Otto buses deliver events. MainBus delivers at once when posted on the main
 * thread, but a post from a worker thread waits until the main looper runs.
 * ActivityResultBus.postQueue waits for the looper even when called on the main thread. Each test
 * unregisters its Receiver in finally, so a failed assert leaves no subscriber on the shared bus
 * instances.
 */
package com.zaldalor.arlApplication.bus

import com.squareup.otto.Subscribe
import com.zaldalor.arlApplication.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusTest : AppTest() {

    class Receiver {
        /**
         * Records payloads in arrival order, so tests can check both timing and order.
         */
        val events = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: String) {
            events.add(event)
        }
    }

    @Test
    fun mainBusPostsAtOnceOnTheMainThreadAndDefersFromAnother() {
        val receiver = Receiver()
        MainBus.instance.register(receiver)
        try {
            MainBus.instance.post("main")
            assertEquals(listOf("main"), receiver.events)

            // join waits until the worker has posted, so an unchanged list shows the event is
            // still queued rather than delivered.
            Thread { MainBus.instance.post("worker") }.apply { start(); join() }
            assertEquals(listOf("main"), receiver.events)
            idle()
            assertEquals(listOf("main", "worker"), receiver.events)
        } finally {
            MainBus.instance.unregister(receiver)
        }
    }

    @Test
    fun activityResultBusPostQueueDeliversLaterOnTheMainLooper() {
        val receiver = Receiver()
        ActivityResultBus.instance.register(receiver)
        try {
            ActivityResultBus.instance.postQueue("result")
            assertEquals(emptyList<String>(), receiver.events)
            idle()
            assertEquals(listOf("result"), receiver.events)
        } finally {
            ActivityResultBus.instance.unregister(receiver)
        }
    }
}
