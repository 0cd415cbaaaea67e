package com.zaldalor.arlApplication.ui.schedulelist

import com.zaldalor.arlApplication.common.BaseListModel

/**
 * model
 */
data class ScheduleListModel(val id: Int, val stationId: Int? = null,  val title: String? = null) :
    BaseListModel(1)
