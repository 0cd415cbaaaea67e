package com.zaldalor.arlApplication.bus.event

import android.content.Intent

/**
 * An activity result, handed on through ActivityResultBus.
 */
class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
