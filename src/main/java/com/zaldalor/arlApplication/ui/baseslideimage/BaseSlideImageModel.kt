package com.zaldalor.arlApplication.ui.baseslideimage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The model that SlideImageViewPagerFragment.newInstance(data) keeps in its arguments.
 */
@Parcelize
class BaseSlideImageModel : Parcelable
