/*
 * Shared fragment base with empty overridable hooks and a network gate: initData runs its callback
 * only when the active network is connected or connecting, and otherwise shows a non-cancelable
 * dialog whose OK button repeats the check, so the prompt returns until a connection appears.
 */
package com.zaldalor.arlApplication.common

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zaldalor.arlApplication.R
import dev.shreyaspatil.MaterialDialog.AbstractDialog
import dev.shreyaspatil.MaterialDialog.MaterialDialog

open class BaseFragment: Fragment() {

    open fun initToolbar() {}
    open fun initInstances(savedInstanceState: Bundle?) {}

    fun showLoadingDialog(text: String? = null) {}
    fun hideLoadingDialog() {}
    fun showErrorDialog(text: String? = null) {}

    fun initData(onAvaliableNetwork: () -> Unit)
    {
        val connManager = activity?.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network, which sends control to the error branch.
        val networkInfo: NetworkInfo? = connManager.activeNetworkInfo

        if(networkInfo != null && networkInfo.isConnectedOrConnecting)
        {
            onAvaliableNetwork()
        }
        else
        {
            // The retry runs from the button click, not in a loop, so each failed check shows one
            // new dialog.
            handleNetworkError {
                initData(onAvaliableNetwork)
            }
        }
    }

    fun handleNetworkError(onClick: () -> Unit)
    {
        // With no attached activity, no dialog is shown and onClick never runs.
        activity?.let {
            MaterialDialog.Builder(it)
                .setTitle("Internet Error?") // Set Dialog Title

                // Set Dialog Message
                .setMessage("Please check your internet!")

                .setAnimation(R.raw.network_error)
                .setCancelable(false)

                // Set Positive Button
                .setPositiveButton("OK",
                    AbstractDialog.OnClickListener { di, which ->
                        di.dismiss()
                        onClick()
                    })
                .build().show()
        }
    }
}
