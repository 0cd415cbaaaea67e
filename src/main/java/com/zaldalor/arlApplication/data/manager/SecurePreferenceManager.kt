/*
 * Wraps one private SharedPreferences file of boolean flags; init must run before any read or
 * write, or the lateinit field throws.
 */
package com.zaldalor.arlApplication.data.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's private preferences, set up once by MainApplication.
 */
class SecurePreferenceManager private constructor() {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A key never written reads as false.
     */
    fun getBoolean(key: String) = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        // apply makes the value readable at once and writes it to disk in the background.
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "secure_preference"
        private val instance = SecurePreferenceManager()

        fun getInstance() = instance
    }
}
