/*
 * Keeps a news list and a heading in sync with the Firebase Realtime Database nodes "news" and
 * "news_title", and exposes them as LiveData. On creation, `getNewsList` publishes a loading
 * state, then after two seconds `loadNewsList` attaches a listener that rebuilds the list on every
 * change and reports success or a network error. The title listener is attached at once.
 * `onCleared` cancels the coroutine job, drops the delayed load if it is still pending, and
 * detaches both listeners from the same paths.
 */
package com.zaldalor.arlApplication.ui.news

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldalor.arlApplication.common.BaseListModel
import com.zaldalor.arlApplication.data.Resource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsListViewModel: ViewModel() {

    companion object {
        const val TAG: String = "NewsListViewModel"
    }

    private var viewModelJob = Job()
    /**
     * Coroutines here run on the main dispatcher and are tied to `viewModelJob`, so cancelling it
     * in `onCleared` stops them.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val handler = Handler()
    /**
     * Both listeners are kept so `onCleared` can detach them; until then they keep firing.
     */
    private var titleListener: ValueEventListener? = null
    private var newsListener: ValueEventListener? = null

    /**
     * Carries only the request status; `success` is sent with null data, and the items themselves
     * go out through `_newsList`.
     */
    private val _newsListResponseLiveData = MutableLiveData<Resource<List<BaseListModel>>>()
    private val _newsList = MutableLiveData<List<BaseListModel>>()
    private val _newsTitle = MutableLiveData<String>()

    val newsTitle: LiveData<String>
        get() = _newsTitle

    val newsListResponse: LiveData<Resource<List<BaseListModel>>>
        get() = _newsListResponseLiveData

    val newsList: LiveData<List<BaseListModel>>
        get() = _newsList

    init {
        getNewsList()
        getNewsTitle()
    }

    // Publishes the loading state, then loads the list after a 2 second delay.
    fun getNewsList() {
        coroutineScope.launch {
            _newsListResponseLiveData.value = Resource.loading()
            // handler is bound to the main looper, where the view model is created, so
            // loadNewsList runs on the main thread.
            handler.postDelayed({
                loadNewsList()
            }, 2000)
        }
    }


    fun getNewsTitle() {
        val myRef = FirebaseDatabase.getInstance().getReference("news_title")
        // Fires once with the current value and again on each change. `onCancelled` is empty, so a
        // failed read leaves the previous title in place.
        titleListener = myRef.addValueEventListener(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // Becomes null when the node has no value.
                    _newsTitle.value  = snapshot.getValue(String::class.java)
                }
        })
    }

    internal fun loadNewsList() {
        // A single list instance serves every `onDataChange` of this listener, so it is cleared
        // first and each snapshot replaces its contents.
        val object_list: MutableList<BaseListModel> = ArrayList()
        val myRef = FirebaseDatabase.getInstance().getReference("news")
        newsListener = myRef.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                _newsListResponseLiveData.value = Resource.networkError()
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                object_list.clear()
                for (objectSnapshot in snapshot.children) {
                    // Children whose value maps to null are skipped, so the list can be shorter
                    // than the child count.
                    val value = objectSnapshot.getValue(NewsListModel::class.java)
                    if (value != null) {
                        object_list.add(value)
                    }
                }
                // The list is set before success is published, so an observer that reacts to
                // success reads the new list.
                _newsList.value = object_list
                _newsListResponseLiveData.value = Resource.success(null)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        // Removing all callbacks cancels a `loadNewsList` that is still waiting out its two-second
        // delay. Without this, a listener would be attached after clearing.
        handler.removeCallbacksAndMessages(null)
        titleListener?.let { FirebaseDatabase.getInstance().getReference("news_title").removeEventListener(it) }
        newsListener?.let { FirebaseDatabase.getInstance().getReference("news").removeEventListener(it) }
    }
}
