/*
 * Holds the news item set by `NewsDetailFragment` and a heading read live from the
 * "news_detail_title" database node. Both are exposed as LiveData. The title listener is attached
 * in `init` and detached in `onCleared`.
 */
package com.zaldalor.arlApplication.ui.newsdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldalor.arlApplication.ui.news.NewsListModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NewsDetailViewModel: ViewModel()  {

    companion object {
        const val TAG: String = "NewsDetailViewModel"
    }

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * Kept so `onCleared` can detach the listener from the same path.
     */
    private var titleListener: ValueEventListener? = null


    private val _newsData = MutableLiveData<NewsListModel>()
    /**
     * Uses `LiveData.setValue`, so it must be called on the main thread.
     */
    fun setData(data: NewsListModel) {
        _newsData.value = data
    }
    val newsData: LiveData<NewsListModel>
        get() = _newsData

    private val _newsTitle = MutableLiveData<String>()

    val newsTitle: LiveData<String>
        get() = _newsTitle

    init {
        getNewsTitle()
    }

    fun getNewsTitle() {
        val myRef = FirebaseDatabase.getInstance().getReference("news_detail_title")
        titleListener = myRef.addValueEventListener(object : ValueEventListener {
            // An empty `onCancelled` leaves the last title unchanged after a failed read.
            override fun onCancelled(error: DatabaseError) {

            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // Becomes null when the node has no value. The fragment shows that as an empty
                // title.
                _newsTitle.value  = snapshot.getValue(String::class.java)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Detaching stops further title updates once the view model is cleared.
        titleListener?.let { FirebaseDatabase.getInstance().getReference("news_detail_title").removeEventListener(it) }
    }
}
