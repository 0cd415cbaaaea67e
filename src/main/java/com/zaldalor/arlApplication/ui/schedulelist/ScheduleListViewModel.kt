/*
 * Simulates loading the schedule. Construction starts a load that posts a loading state, waits two
 * seconds, and then posts a success state with no data followed by the eight-station list. Views
 * observe request state and items as two separate LiveData streams.
 */
package com.zaldalor.arlApplication.ui.schedulelist

import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldalor.arlApplication.common.BaseListModel
import com.zaldalor.arlApplication.data.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduleListViewModel : ViewModel() {

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * This runs before the LiveData fields below are initialized and relies on launch posting its
     * body to the main thread rather than running it inline.
     */
    init {
        getScheduleList()
    }

    private val _scheduleListResponseLiveData = MutableLiveData<Resource<List<BaseListModel>>>()
    private val _scheduleList = MutableLiveData<List<BaseListModel>>()

    fun getScheduleListResponse(): LiveData<Resource<List<BaseListModel>>> = _scheduleListResponseLiveData

    val scheduleList: LiveData<List<BaseListModel>>
        get() = _scheduleList

    fun getScheduleList() {
        coroutineScope.launch {
            _scheduleListResponseLiveData.value = Resource.loading()

            // Handler() uses the current thread's looper, which is main here because the coroutine
            // runs on Dispatchers.Main.
            Handler().postDelayed({
                /**
                 * response success
                 */
                _scheduleListResponseLiveData.value = Resource.success(null)

                // The list is set after success, so response observers see success before the
                // items arrive.
                _scheduleList.value = loadScheduleList()
            }, 2000)
        }
    }

    /**
     * builds one list item per station
     */
    private fun loadScheduleList(): List<BaseListModel> {
        val itemList = mutableListOf<BaseListModel>()
        (0..7).forEach {
            itemList.add(
                ScheduleListModel( it+1, it+1, StationUtil.stationList[it])
            )
        }

        return itemList
    }


    object StationUtil {
        var stationList: List<String> = listOf(
            "พญาไท",
            "ราชปรารภ",
            "มักกะสัน",
            "รามคำแหง",
            "หัวหมาก",
            "บ้านทับช้าง",
            "ลาดกระบัง",
            "สุวรรณภูมิ"
        )
    }

}
