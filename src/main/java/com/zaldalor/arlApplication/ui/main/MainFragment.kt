/*
 * Hosts a bottom navigation bar above a child container that starts with MapFragment. The Home and
 * Other tabs replace the child fragment with a new MapFragment or SettingFragment. The schedule,
 * promotion and notifications tabs leave the child as it is and only set the text of the message
 * view. Activity results delivered to this fragment are repackaged as ActivityResultEvent objects
 * and posted to ActivityResultBus.
 */
package com.zaldalor.arlApplication.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.bus.ActivityResultBus
import com.zaldalor.arlApplication.bus.event.ActivityResultEvent
import com.zaldalor.arlApplication.ui.map.MapFragment
import com.zaldalor.arlApplication.ui.setting.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = MainFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstances(savedInstanceState)
    }

    private fun initInstances( savedInstanceState: Bundle? ) {
        // Runs only on first creation. After recreation the child fragment manager restores its
        // previous child, and replacing it here would discard that child.
        if( savedInstanceState == null ) {
            childFragmentManager.beginTransaction()
                .replace(R.id.contentContainer, MapFragment.newInstance())
                .commitNowAllowingStateLoss()
        }
        // The listener is not saved with state, so it is attached again each time the view is
        // created.
        requireView().findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

    /**
     * commitNow applies the replacement synchronously. Allowing state loss lets it proceed even
     * after state is saved, though such a change may then be missing after a restore.
     */
    private fun goToFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace( R.id.contentContainer, fragment)
            .commitNowAllowingStateLoss()
    }


    /**
     * Returning true marks the tapped item as selected. An unknown id falls through to false and
     * leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {

            when (item.itemId) {

                R.id.navigation_home -> {
                    // A new instance is built on every tap, so reselecting Home replaces the
                    // current map with a fresh one.
                    goToFragment( MapFragment.newInstance() )
                    return true
                }

                R.id.navigation_schedule -> {
                    // The current child fragment stays in place; only the message text changes.
                    requireView().findViewById<AppCompatTextView>(R.id.message).setText(R.string.title_schedule)
                    return true
                }


                R.id.navigation_promotion -> {
                    requireView().findViewById<AppCompatTextView>(R.id.message).setText(R.string.title_promotion)
                    return true
                }

                R.id.navigation_notifications -> {
                    requireView().findViewById<AppCompatTextView>(R.id.message).setText(R.string.title_notifications)
                    return true
                }

                R.id.navigation_other -> {
                    goToFragment( SettingFragment.newInstance() )
                    return true
                }
            }
            return false
        }
    }

    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent? ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code, result code and intent are wrapped in an ActivityResultEvent and
        // handed to the bus, so code outside this fragment can receive the result.
        ActivityResultBus.instance.postQueue(
            ActivityResultEvent(
                requestCode = requestCode, resultCode = resultCode, data = data)
        )
    }

}
