/*
 * Shows a fixed web page in a WebView under a toolbar, with a loading layout covering the view
 * until a page finishes loading. onCreateView must assign binding before calling initToolbar and
 * initInstances, because both read it. The WebView client keeps web links inside the view and
 * sends other schemes to the system. The back key and backWebview both step back through the
 * WebView history first, and leave the screen through navigateUp only when there is no history
 * left.
 */
package com.zaldalor.arlApplication.ui.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseFragment
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.setSafeOnClickListener
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.databinding.FragmentMainMenuWebviewBinding

class MainMenuWebviewFragment : BaseFragment() {

  companion object {
    fun newInstance() = MainMenuWebviewFragment()
  }

  // this can be lateinit because it is only instantiated in onCreateView
  lateinit var binding: FragmentMainMenuWebviewBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_menu_webview, container, false)
    initToolbar()
    initInstances(savedInstanceState)
    return binding.root
  }

  override fun initInstances(savedInstanceState: Bundle?) {
    super.initInstances(savedInstanceState)
    // The loading layout starts visible and the WebView hidden. onPageFinished is what swaps them,
    // so the page stays hidden until the first load completes.
    binding.layoutLoading.visible()
    binding.webView.gone()
    binding.webView.settings.apply {
      javaScriptEnabled = true
    }
    binding.webView.apply {
      webViewClient = object : WebViewClient() {
        // This runs after every finished load, including later link navigations, and each time it
        // sets the same visible and gone state.
        override fun onPageFinished(view: WebView?, url: String?) {
          binding.layoutLoading.gone()
          binding.webView.visible()
        }

        // Only http and https URLs stay in the WebView. Other schemes are handed to the system
        // through ACTION_VIEW; with no app for the scheme the link does nothing.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

          // isNetworkUrl is true for http and https, and returning false lets the WebView load the
          // URL itself. A tel: link fails this check and goes to ACTION_VIEW instead.
          if (URLUtil.isNetworkUrl(url)) {
            return false
          }

          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          try {
            startActivity(intent)
          } catch (e: ActivityNotFoundException) {
          }
          // Returning true stops the WebView from loading the URL, whether or not an activity was
          // started.
          return true
        }
      }
      // events other than key-down are always consumed
      setOnKeyListener { v, keyCode, event ->
        var result = true
        // A back key-down either pops one WebView history entry or leaves the screen. Any other
        // key-down returns false, so the WebView still receives typing.
        if (event.action == KeyEvent.ACTION_DOWN) {
          when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
              if (binding.webView.canGoBack()) {
                binding.webView.goBack()
              } else {
                findNavController().navigateUp()
              }
            }
            else -> result = false
          }
        }
        result
      }
    }
    // Loading starts only after the client and key listener are set, so the first page's
    // onPageFinished is caught.
    binding.webView.loadUrl("https://railmenu.example/menu")
  }

  override fun initToolbar() {
    super.initToolbar()
    binding.toolbar.apply {
      btnToolbarLeft.setSafeOnClickListener {
        // The toolbar button leaves the screen directly and ignores the WebView history.
        findNavController().navigateUp()
      }
      btnToolbarLeft.setImageResource(R.drawable.ic_chevron_left_white_24dp)
      tvToolbarTitle.text = "Airport Rail Link"
    }
  }

  /**
   * This is a public copy of the back-key rule: go back one page if the WebView can, otherwise
   * navigate up.
   */
  fun backWebview() {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      findNavController().navigateUp()
    }
  }

}
