/*
 * Shows a three-page tutorial in a ViewPager and sends the user to MainActivity once they finish
 * or skip. initInstances builds the page fragments, attaches them through TutorialPagerAdapter and
 * wires the buttons. The page-change listener swaps Next for Done and hides Skip on the last page.
 * Done and Skip both store the finished flag in UserManager before leaving.
 */
package com.zaldalor.arlApplication.ui.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zaldalor.arlApplication.MainActivity
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseActivity
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.invisible
import com.zaldalor.arlApplication.common.visible
import com.zaldalor.arlApplication.data.manager.UserManager
import kotlinx.android.synthetic.main.activity_tutorial.*

class TutorialActivity : BaseActivity() {

    // Filled by initTutorial and passed to the adapter, so its order is the page order.
    val tutorialList = mutableListOf<Fragment>()

    // One-based page number, set on each page change and compared to 3 to detect the last page.
    private var currentPage = 0
    private var adapter: TutorialPagerAdapter? = null

    // Shared by all three tutorial pages.
    val imageUrl = "https://picsum.photos/200/300/?random"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        initInstances(savedInstanceState)
    }

    private fun initInstances(savedInstanceState: Bundle?) {

        initTutorial()

        initViewPager()

        // The listener only reacts to page changes, so the first page's button state is set here.
        showNextButton()

        btnNext.setOnClickListener {
            // Moves one page forward; Next is hidden on the last page, so this never runs past the
            // end.
            viewPager.currentItem = viewPager.currentItem + 1
        }

        btnDone.setOnClickListener {
            // Done and Skip share this path: the flag is stored before the screen closes, then
            // MainActivity is started.
            UserManager.getInstance().saveIsFinishTutorial(true)
            finish()
            goToMainActivity()
        }

        btnSkip.setOnClickListener {
            UserManager.getInstance().saveIsFinishTutorial(true)
            finish()
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun initTutorial() {
        val fragment1 = TutorialFragment.newInstance(TutorialModel("Tutorial 1", "Tutorial Detail 1", imageUrl))
        val fragment2 = TutorialFragment.newInstance(TutorialModel("Tutorial 2", "Tutorial Detail 2", imageUrl))
        val fragment3 = TutorialFragment.newInstance(TutorialModel("Tutorial 3", "Tutorial Detail 3", imageUrl))
        tutorialList.add(fragment1)
        tutorialList.add(fragment2)
        tutorialList.add(fragment3)
    }

    private fun initViewPager() {
        adapter = TutorialPagerAdapter(supportFragmentManager, tutorialList)
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position + 1
                // With three pages, position 2 gives currentPage 3, so only the last page shows
                // Done and hides Next and Skip; any other page brings Next and Skip back.
                if (currentPage == 3) {
                    hideNextButton()
                    showDoneButton()
                    hideSkipButton()
                } else {
                    showNextButton()
                    hideDoneButton()
                    showSkipButton()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        indicator.setViewPager(viewPager)

    }

    private fun showNextButton() {
        btnNext.visible()
    }

    private fun hideDoneButton() {
        btnDone.gone()
    }

    private fun hideNextButton() {
        btnNext.gone()
    }

    private fun showDoneButton() {
        btnDone.visible()
    }

    private fun showSkipButton() {
        btnSkip.visible()
    }

    private fun hideSkipButton() {
        btnSkip.invisible()
    }

}
