/*
 * Immutable data for one time-list row, always tagged with the NORMAL holder type. Only id and
 * time have no default value.
 */
package com.zaldalor.arlApplication.ui.timelist

import com.zaldalor.arlApplication.common.BaseListModel
import com.zaldalor.arlApplication.ui.timelist.TimeListRecyclerAdapter.HolderType

data class TimeListModel(
    val id: Int,
    val stationNo: String = "",
    val titleTH: String = "",
    val titleEN: String = "",
    val time: String,
    val timeTH: String = "",
    val timeEN: String = "",
    val imageUrl: Int? = null
) : BaseListModel(HolderType.NORMAL)
