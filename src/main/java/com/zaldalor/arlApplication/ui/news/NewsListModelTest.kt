/*
 * Holds the same four news fields mapped for Moshi JSON, where the image field is read from the
 * key image_url.
 */
package com.zaldalor.arlApplication.ui.news

import com.squareup.moshi.Json

data class NewsListModelTest(
  @Json(name = "id") val id: Int? = 0,
  @Json(name = "image_url") val imageUrl: String? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "detail") val detail: String? = null
)
