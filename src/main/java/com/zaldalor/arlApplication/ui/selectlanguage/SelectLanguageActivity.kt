/*
 * Lets the user pick one of three languages by tapping a frame. Each tap applies the language
 * through setLanguage, saves in UserManager that a choice was made, opens TutorialActivity and
 * closes this screen. SplashScreenActivity checks UserManager's isSelectedLanguage to decide
 * whether to send the user here.
 */
package com.zaldalor.arlApplication.ui.selectlanguage

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseActivity
import com.zaldalor.arlApplication.data.manager.UserManager
import com.zaldalor.arlApplication.ui.tutorial.TutorialActivity

class SelectLanguageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        initInstances(savedInstanceState)
    }

    private fun initInstances(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.btnSelectLanguageTH).setOnClickListener {
            onChooseLanguage("th")
        }
        findViewById<FrameLayout>(R.id.btnSelectLanguageEN).setOnClickListener {
            onChooseLanguage("en")
        }
        findViewById<FrameLayout>(R.id.btnSelectLanguageCH).setOnClickListener {
            // The Chinese button passes the language code zh rather than the CH used in its view
            // id.
            onChooseLanguage("zh")
        }
    }

    private fun onChooseLanguage(language: String) {
        setLanguage(language)
        UserManager.getInstance().saveIsSelectedLanguage(true)
        goToTutorialActivity()
        // Finishing after starting the tutorial keeps this screen out of the back stack, so Back
        // from the tutorial does not return here.
        finish()
    }

    private fun goToTutorialActivity() {
        val intent = Intent(this, TutorialActivity::class.java)
        startActivity(intent)
    }

}
