package com.zaldalor.arlApplication.common

import android.content.Context

/**
 * Holds the application context for code that has none of its own; MainApplication sets it.
 */
class Contextor private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context
    }

    companion object {
        private val instance = Contextor()

        fun getInstance() = instance
    }
}
