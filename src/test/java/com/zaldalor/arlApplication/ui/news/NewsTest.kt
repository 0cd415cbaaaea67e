/*
 * Drives the news pages inside MainActivity. In the native list, the titles and items come from
 * the database, a row opens the detail page, the detail image opens a slide viewer, and the
 * toolbar back buttons lead through the list to the menu. Leaving the list before its delayed load
 * ends must stop it from taking later database changes. With isShowNewsWebView set, the WebView
 * list and the menu WebView page are checked for loading, history back, unknown link schemes and
 * leaving on back. start seeds the database and builds the activity, and page() reads the fragment
 * the nav host shows.
 */
package com.zaldalor.arlApplication.ui.news

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.database.FirebaseDatabase
import com.zaldalor.arlApplication.AppTest
import com.zaldalor.arlApplication.MainActivity
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.screen
import com.zaldalor.arlApplication.ui.baseslideimage.ParcelableArrayList
import com.zaldalor.arlApplication.ui.baseslideimage.SlideImageViewPagerDialogFragment
import com.zaldalor.arlApplication.ui.menu.MainMenuWebviewFragment
import com.zaldalor.arlApplication.ui.newsdetail.NewsDetailFragment
import com.zaldalor.arlApplication.ui.newswebview.NewsListWebviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsTest : AppTest() {

    /**
     * Seeds one item plus the list and detail toolbar titles, so each field can be matched against
     * what the pages show.
     */
    private val news = """{"news_title": "News", "news_detail_title": "Details", "news": [
        {"id": 1, "title": "Line closed", "detail": "Closed on Sunday", "imageUrl": "https://news.example/1.png"}]}"""

    private lateinit var activity: MainActivity

    private fun start(json: String) {
        database(json)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment

    /**
     * The primary navigation fragment of the nav host's child manager is the destination shown
     * now.
     */
    private fun page(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    // Also lets SafeClickListener accept taps, which it drops during the first second of uptime.
    private fun waitSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun TextView.string() = text.toString()

    private fun openDetail(): NewsDetailFragment {
        (page() as NewsListFragment).binding.recyclerView.getChildAt(0).performClick()
        idle()
        return page() as NewsDetailFragment
    }

    @Test
    fun newsListOpensDetailAndMenu() {
        start(news)
        val list = page() as NewsListFragment
        assertEquals("News", list.binding.toolbar.tvToolbarTitle.string())
        assertEquals(View.VISIBLE, list.binding.layoutLoading.visibility)
        // The list stays in its loading state until two seconds of main-looper time pass.
        waitSeconds(2)
        assertEquals(View.GONE, list.binding.layoutLoading.visibility)
        assertEquals("Line closed", list.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_item_news_list).string())

        val detail = openDetail()
        assertEquals("Closed on Sunday", detail.requireView().findViewById<TextView>(R.id.tvDetail).string())
        assertEquals("Details", detail.binding.toolbar.tvToolbarTitle.string())

        // Back from the detail page returns to the list, and back from the list leads to the main
        // menu.
        detail.binding.toolbar.btnToolbarLeft.performClick()
        idle()
        (page() as NewsListFragment).binding.toolbar.btnToolbarLeft.performClick()
        idle()
        assertEquals(R.id.mainMenuFragment, activity.screen())
    }

    @Test
    fun newsListLeftBeforeItsLoadStopsListening() {
        start(news)
        val model = (page() as NewsListFragment).viewModel
        // Switching to the WebView list leaves the page before its two-second load ends. The later
        // title change must not reach the old view model, which keeps its first title and never
        // receives the list.
        FirebaseDatabase.getInstance().getReference("isShowNewsWebView").setValue(true)
        idle()
        waitSeconds(2)
        FirebaseDatabase.getInstance().getReference("news_title").setValue("Changed")
        idle()
        assertEquals("News", model.newsTitle.value)
        assertNull(model.newsList.value)
    }

    @Test
    fun detailImageOpensViewer() {
        start(news)
        waitSeconds(2)
        val detail = openDetail()
        detail.requireView().findViewById<View>(R.id.imageView).performClick()
        idle()
        // The viewer is added as a dialog fragment to the detail page's child manager under this
        // tag, with the image URLs as a ParcelableArrayList argument.
        val viewer = detail.childFragmentManager.findFragmentByTag("SlideImageViewPagerDialogFragment") as SlideImageViewPagerDialogFragment
        assertEquals(listOf("https://news.example/1.png"),
            viewer.requireArguments().getParcelable<ParcelableArrayList>(SlideImageViewPagerDialogFragment.KEY_LIST))

        // Back on the dialog dismisses and removes the viewer and leaves the detail page current.
        viewer.requireDialog().onBackPressed()
        idle()
        assertNull(detail.childFragmentManager.findFragmentByTag("SlideImageViewPagerDialogFragment"))
        assertEquals(R.id.newsDetailFragment, activity.screen())
    }

    // Robolectric's WebView hands key events to its provider, not to the key listener, so back is given to the listener.
    private fun pressBack(view: View) {
        // Reads the registered key listener out of View's private ListenerInfo and calls it with a
        // back key-down event.
        val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnKeyListener")
        listener.onKey(view, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun webPagesLoadWalkBackAndOpenMenuPage() {
        start("""{"isShowNewsWebView": true}""")
        val news = page() as NewsListWebviewFragment
        val web = shadowOf(news.binding.webView)
        assertEquals("https://news-site.example/blog", web.lastLoadedUrl)
        assertEquals(View.VISIBLE, news.binding.layoutLoading.visibility)
        // No page really loads here, so onPageFinished is called by hand to end the loading state.
        web.webViewClient.onPageFinished(news.binding.webView, web.lastLoadedUrl)
        assertEquals(View.GONE, news.binding.layoutLoading.visibility)
        assertEquals(View.VISIBLE, news.binding.webView.visibility)

        // With two history entries the WebView can go back, so back moves back once instead of
        // leaving the page.
        web.pushEntryToHistory("https://news-site.example/blog")
        web.pushEntryToHistory("https://news-site.example/post")
        pressBack(news.binding.webView)
        assertEquals(1, web.goBackInvocations)

        // Waits so the toolbar tap is not dropped for coming too soon.
        waitSeconds(1)
        news.binding.toolbar.btnToolbarLeft.performClick()
        idle()
        val menu = page() as MainMenuWebviewFragment
        assertEquals("https://railmenu.example/menu", shadowOf(menu.binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, menu.binding.layoutLoading.visibility)
        // A link to a scheme that no installed app handles does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(shadowOf(menu.binding.webView).webViewClient.shouldOverrideUrlLoading(menu.binding.webView, "nosuchapp://page"))
        // The menu WebView has no history, so back leaves it and returns to the WebView news list.
        pressBack(menu.binding.webView)
        assertEquals(R.id.newsListWebviewFragment, activity.screen())
    }
}
