/*
 * Wraps a click callback in a SafeClickListener with its default 1000 ms interval and sets it on
 * the view.
 */
@file:JvmName("SafeClickListenerKt")

package com.zaldalor.arlApplication.common

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
