/*
 * Shows a web page in a WebView below a toolbar, with a loading layout covering it until the page
 * finishes. onCreateView inflates the data-binding layout first, then sets up the toolbar and
 * calls initInstances, so binding exists before either uses it. initInstances hides the WebView
 * and passes loadData to BaseFragment's initData. loadData enables JavaScript, installs a
 * WebViewClient and starts the load, and the client's onPageFinished swaps the loading layout for
 * the WebView.
 */
package com.zaldalor.arlApplication.ui.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.databinding.FragmentTimeTableBinding

class TimeTableFragment : BaseFragment() {

    companion object {
        fun newInstance() = TimeTableFragment()
    }

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTimeTableBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentTimeTableBinding>(
            inflater,
            R.layout.fragment_time_table,
            container,
            false
        )
        initToolbar()
        initInstances(savedInstanceState)

        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)

        binding.layoutLoading.visible()
        binding.webView.gone()

        initData {
            loadData()
        }
    }

    private fun loadData()
    {
        // Resets the visibility so that every call of loadData starts from the loading view,
        // whatever an earlier page-finished callback left showing.
        binding.layoutLoading.visible()
        binding.webView.gone()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object: WebViewClient() {
            // If this fires again for the same load, it just sets the same visibility state again.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.layoutLoading.gone()
                binding.webView.visible()
            }
        }
        binding.webView.loadUrl("http://www.srtet.co.th/index.php/th/cityline-calculate")
    }

    override fun initToolbar() {
        super.initToolbar()

        binding.toolbar.tvToolbarTitle.text = "ตารางเวลาเดินรถ"
        // navigateUp returns to the previous destination in the navigation graph.
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_chevron_left_white_24dp)
    }
}
