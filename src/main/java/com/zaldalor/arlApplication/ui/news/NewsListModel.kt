/*
 * Holds one news entry that Firebase can read by field name and that can be passed as a
 * Parcelable. It extends BaseListModel with the argument 1.
 */
package com.zaldalor.arlApplication.ui.news

import android.os.Parcelable
import com.zaldalor.arlApplication.common.BaseListModel
import com.google.firebase.database.PropertyName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsListModel(
  @PropertyName("id") val id: Int? = 0,
  @PropertyName("imageUrl") val imageUrl: String? = null,
  @PropertyName("title") val title: String? = null,
  @PropertyName("detail") val detail: String? = null
) : Parcelable, BaseListModel(1)
