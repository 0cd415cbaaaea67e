package com.zaldalor.arlApplication

import android.os.Looper
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.io.File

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
