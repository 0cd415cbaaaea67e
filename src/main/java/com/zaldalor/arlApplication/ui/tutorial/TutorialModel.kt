/*
 * Holds one tutorial page's title, detail text and image url, parcelable for fragment arguments.
 */
package com.zaldalor.arlApplication.ui.tutorial

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TutorialModel(
    var title: String = "",
    var detail: String = "",
    var url: String = ""
) : Parcelable
