/*
 * Supplies a fixed, hard-coded list of stations to observers through LiveData. Construction calls
 * fetchList. Its coroutine first publishes a success Resource on listResponse and then publishes
 * the built list on list.
 */
package com.zaldalor.arlApplication.ui.timelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseListModel
import com.zaldalor.arlApplication.data.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimeListViewModel : ViewModel() {

    private var viewModelJob = Job()
    /**
     * Coroutines launched here are children of viewModelJob and run on the main thread, where
     * setting LiveData.value directly is allowed.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        // This runs before _listResponseLiveData and _list are initialised, because Kotlin runs
        // initialisers in declaration order. It works only because launch on Dispatchers.Main
        // posts its block to run later rather than running it inline.
        fetchList()
    }

    private val _listResponseLiveData = MutableLiveData<Resource<List<BaseListModel>>>()
    val listResponse: LiveData<Resource<List<BaseListModel>>>
        get() = _listResponseLiveData

    private val _list = MutableLiveData<List<BaseListModel>>()
    val list: LiveData<List<BaseListModel>>
        get() = _list

    fun fetchList() {
        coroutineScope.launch {
            // The Resource carries null as its data, so observers get the items only through list.
            _listResponseLiveData.value = Resource.success(null)
            _list.value = loadList()
        }
    }

    private fun loadList(): List<BaseListModel> {
        // Entries are added from A8 down to A1, and the ArrayList keeps that order. Only some
        // entries pass a trailing drawable resource. A1 passes an empty string where the others
        // pass a digit string.
        return arrayListOf<BaseListModel>().apply {
            add(TimeListModel(8, "A8", "พญาไท", "PHAYA THAI","1"
                , "นาที" , "mins", R.drawable.ic_bts))

            add(TimeListModel(7, "A7", "ราชปรารภ", "RATCHAPRAROP","3"
                , "นาที", "mins"))

            add(TimeListModel(6, "A6", "มักกะสัน", "MAKKASAN","4"
                , "นาที", "mins", R.drawable.ic_mrt))

            add(TimeListModel(5, "A5", "รามคำแหง", "RAMKHAMHAENG","4"
                , "นาที", "mins", R.drawable.ic_boat))

            add(TimeListModel(4, "A4", "หัวหมาก", "HUA MAK","4"
                , "นาที", "mins"))

            add(TimeListModel(3, "A3", "บ้านทับช้าง", "BAN THAP CHANG","5"
                , "นาที", "mins"))

            add(TimeListModel(2, "A2", "ลาดกระบัง", "LAT KRABANG","5"
                , "นาที", "mins"))

            add(TimeListModel(1, "A1", "สุวรรณภูมิ", "SUVARNABHUMI","", "นาที", "mins" ,
                R.drawable.ic_local_airport_black_24dp))
        }
    }
}
