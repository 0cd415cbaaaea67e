package com.zaldalor.arlApplication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Test support: each test gets its own MainApplication, which starts Koin, so Koin is stopped
 * after each; the database stand-in reads the JSON that a test hands it.
 */
abstract class AppTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    fun database(json: String) {
        val file = File.createTempFile("database", ".json")
        file.deleteOnExit()
        file.writeText(json)
        System.setProperty("firebase.database.file", file.path)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** Starts MainActivity at the news list and opens the main menu from its toolbar, as a user does. */
fun AppTest.openMenu(): MainActivity {
    database("""{"isShowNewsWebView": false}""")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Taps within a second of the clock's start are dropped by SafeClickListener.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    activity.click(R.id.btnToolbarLeft)
    return activity
}

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.screen() = findNavController(R.id.myNavHostFragment).currentDestination?.id

/** The non-empty texts shown in this view and its descendants, in layout order. */
fun View.shownTexts(): List<String> = when {
    this is TextView -> if (isShown && text.isNotEmpty()) listOf(text.toString()) else emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}
