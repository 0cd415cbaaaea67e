/*
 * Keeps the news title in the Firebase Realtime Database path "news_title" and exposes it as
 * read-only LiveData. Listening starts as soon as the ViewModel is built and pushes each new
 * value. onCleared detaches the listener.
 */
package com.zaldalor.arlApplication.ui.newswebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class NewsListWebviewViewModel : ViewModel() {
    private val _newsTitle = MutableLiveData<String>()
    private var titleListener: ValueEventListener? = null

    /**
     * Kotlin runs initializers in declaration order, so _newsTitle already exists when the
     * listener is attached.
     */
    init {
        loadNewsTitle()
    }

    val newsTitle: LiveData<String> = _newsTitle

    fun loadNewsTitle() {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val databaseReferences = firebaseDatabase.getReference("news_title")
        // addValueEventListener returns the listener it was given. It is stored so onCleared can
        // remove it.
        titleListener = databaseReferences.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // getValue yields null when the path is empty or not a string.
                _newsTitle.value = dataSnapshot.getValue(String::class.java)
            }
            override fun onCancelled(databaseError: DatabaseError) {
                // Failed to read value
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches from the same path, so updates stop once the ViewModel is gone.
        titleListener?.let { FirebaseDatabase.getInstance().getReference("news_title").removeEventListener(it) }
    }

    companion object {
        const val TAG = "NewsListWebviewViewModel"
    }
}
