/*
 * Keeps a LiveData copy of the string stored at the news_title path of the Firebase Realtime
 * Database. Construction registers a value listener that pushes every new value, and onCleared
 * removes that listener when the ViewModel ends.
 */
package com.zaldalor.arlApplication.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class MainMenuWebviewViewModel : ViewModel() {

  companion object {
    const val TAG = "MainMenuWebviewViewModel"
  }

  private var titleListener: ValueEventListener? = null

  init {
    getNewsTitle()
  }

  private val _newsTitle = MutableLiveData<String>()
  val newsTitle: LiveData<String> get() = _newsTitle
  fun getNewsTitle() {
    val database = FirebaseDatabase.getInstance()
    titleListener = database.getReference("news_title")
      .addValueEventListener(object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(snapshot: DataSnapshot) {
          // A missing node gives null, which is posted as it is. Firebase delivers this callback
          // on the main thread, so setting value directly is allowed.
          _newsTitle.value = snapshot.getValue(String::class.java)
        }
      })
  }

  override fun onCleared() {
    super.onCleared()
    titleListener?.let { FirebaseDatabase.getInstance().getReference("news_title").removeEventListener(it) }
  }

}
