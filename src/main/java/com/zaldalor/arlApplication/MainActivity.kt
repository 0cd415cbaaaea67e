/*
 * Hosts the app's navigation and picks its start screen from a boolean flag in Firebase Realtime
 * Database, after subscribing to the news push topic. Startup checks connectivity first. When
 * offline, a dialog that cannot be cancelled reruns the check until a network is found, and only
 * then does loadConfig attach the flag listener. The listener is kept in a field so onDestroy can
 * remove it. Activity results are forwarded to subscribers through the shared result bus.
 */
package com.zaldalor.arlApplication

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zaldalor.arlApplication.bus.ActivityResultBus
import com.zaldalor.arlApplication.bus.event.ActivityResultEvent
import com.zaldalor.arlApplication.common.BaseActivity
import com.zaldalor.arlApplication.databinding.ActivityMainBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import dev.shreyaspatil.MaterialDialog.AbstractDialog
import dev.shreyaspatil.MaterialDialog.MaterialDialog

class MainActivity : BaseActivity() {
    private var configListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, and before the connectivity check, so it
        // is not gated on being online.
        FirebaseMessaging.getInstance().subscribeToTopic("news")

        // The layout must be set before initData, because loadConfig looks up the nav host
        // fragment inside it.
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        initData()
    }

    fun loadConfig() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        // One graph is inflated per loadConfig call and shared by both callbacks. Each callback
        // only changes its start destination and assigns it again, which resets the back stack to
        // that destination.
        val navGraph = navInflater.inflate(R.navigation.main_navigation)
        val refShowNewsWebView = FirebaseDatabase.getInstance().getReference("isShowNewsWebView")
        // addValueEventListener keeps listening until onDestroy, so every later change to the flag
        // rebuilds the graph and sends the user back to the new start destination. A cancelled
        // read falls back to the native news list.
        configListener = refShowNewsWebView.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                navGraph.startDestination = R.id.newsListFragment
                navController.graph = navGraph
                findNavController(R.id.myNavHostFragment)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node, null or false all give false, because getValue returns null and
                // null == true is false, so the native list is shown.
                val isSwitchOn = dataSnapshot.getValue(Boolean::class.java) == true
                navGraph.startDestination = if (isSwitchOn) R.id.newsListWebviewFragment else R.id.newsListFragment
                navController.graph = navGraph
                findNavController(R.id.myNavHostFragment)
            }
        })

    }

    private fun initData() {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network, meaning no connection at all, counts as offline.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            loadConfig()
        } else {
            // The retry is recursive. Each OK tap reruns the whole check, and if the device is
            // still offline a fresh dialog opens, so the user cannot go on until connected.
            handleNetworkError {
                initData()
            }
        }
    }

    /**
     * The dialog cannot be closed with back or an outside tap, so the OK button and its callback
     * are the only way out. It is dismissed before onClick runs, so a callback that opens another
     * dialog never stacks on top of this one.
     */
    fun handleNetworkError(onClick: () -> Unit) {
        MaterialDialog.Builder(this)
                .setTitle("Internet Error?")
                .setMessage("Please check your internet!")
                .setCancelable(false)
                .setAnimation(R.raw.network_error)
                .setPositiveButton("OK", AbstractDialog.OnClickListener { dialogInterface, which ->
                    dialogInterface.dismiss()
                    onClick()
                })
                .build()
                .apply {
                    show()
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener through a fresh reference to the same path, so later flag changes
        // stop reaching this destroyed activity's nav controller.
        configListener?.let { FirebaseDatabase.getInstance().getReference("isShowNewsWebView").removeEventListener(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // postQueue delivers the event on a later main-loop turn rather than inside this call.
        ActivityResultBus.instance.postQueue(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The graph used for Up navigation is the one loadConfig sets.
        return findNavController(R.id.myNavHostFragment).navigateUp()
    }
}
