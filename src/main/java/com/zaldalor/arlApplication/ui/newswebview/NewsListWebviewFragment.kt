/*
 * Shows a web page in a WebView, with a loading layout until a page finishes, and a toolbar whose
 * title comes from NewsListWebviewViewModel. onCreateView must assign binding before initToolbar
 * and initInstances, because both read views through it. The ViewModel is observed last, against
 * the view's lifecycle. The back key steps through the WebView's history before leaving the
 * screen, and the toolbar's left button opens the menu webview destination.
 */
package com.zaldalor.arlApplication.ui.newswebview

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.databinding.FragmentNewsListWebviewBinding

class NewsListWebviewFragment : BaseFragment() {
    lateinit var binding: FragmentNewsListWebviewBinding
    lateinit var viewModel: NewsListWebviewViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_news_list_webview,
            container,
            false
        )

        // Both calls read views through binding, so they must come after the inflate above.
        initToolbar()
        initInstances(savedInstanceState)

        // Scoped to this fragment, so the same ViewModel survives configuration changes. Its init
        // has already started listening for the title.
        viewModel = ViewModelProviders.of(this).get(NewsListWebviewViewModel::class.java)

        // Tied to viewLifecycleOwner, so the observer goes away with the view. A null title, such
        // as a missing database value, shows as an empty string.
        viewModel.newsTitle.observe(viewLifecycleOwner, Observer {
            updateTitle(it ?: "")
        })

        return binding.root
    }

    override fun initInstances(savedInstanceState: Bundle?) {
        super.initInstances(savedInstanceState)
        // The loading layout shows and the WebView stays hidden until onPageFinished swaps them.
        binding.layoutLoading.visible()
        binding.webView.gone()
        // Consumes every key event except non-back keys pressed down
        binding.webView.setOnKeyListener { v, keyCode, event ->
            var handled = true
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // The page history is used up first. Only when there is nothing to go back
                        // to does back leave this fragment through the nav graph.
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                    else -> handled = false
                }
            }
            handled
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient(){
            // Runs after every finished load, including later in-page navigations. Repeating the
            // swap leaves the same visible state.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.layoutLoading.gone()
                binding.webView.visible()
            }
        }
        binding.webView.loadUrl("https://news-site.example/blog")
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbar.btnToolbarLeft.setSafeOnClickListener {
            // The left button leads to the main menu webview rather than going back.
            findNavController().navigate(NewsListWebviewFragmentDirections.actionNewsListWebviewFragmentToMainMenuWebviewFragment())
        }
        binding.toolbar.btnToolbarLeft.setImageResource(R.drawable.ic_menu_white_24dp)
    }

    private fun updateTitle(newsTitle: String) {
        binding.toolbar.tvToolbarTitle.text = newsTitle
    }

    /**
     * Like the back key, this uses the page history first. When none is left, it finishes the
     * whole activity instead of navigating up.
     */
    fun backWebview() {
        if (binding.webView.canGoBack()) {
            val webView = view!!.findViewById<WebView>(R.id.webView)
            webView.goBack()
        } else {
            activity?.finish()
        }
    }

    companion object {
        fun newInstance() = NewsListWebviewFragment()
    }
}
