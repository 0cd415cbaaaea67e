/*
 * Picks the first screen on each launch from two UserManager flags and then closes itself without
 * setting any layout. With no language chosen it opens SelectLanguageActivity. With a language
 * chosen but the tutorial unfinished it opens TutorialActivity. With both flags set it opens
 * MainActivity.
 */
package com.zaldalor.arlApplication.ui.splacescreen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldalor.arlApplication.MainActivity
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.data.manager.UserManager
import com.zaldalor.arlApplication.ui.selectlanguage.SelectLanguageActivity
import com.zaldalor.arlApplication.ui.tutorial.TutorialActivity

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)

        // The language flag is checked first, so the tutorial flag only matters once a language
        // has been chosen.
        if (UserManager.getInstance().isSelectedLanguage) {
            if (UserManager.getInstance().isFinishTutorial) {
                goToMainActivity()
            } else {
                goToTutorialActivity()
            }
        } else {
            goToSelectLanguageActivity()
        }

        // Finishing after whichever startActivity ran removes the splash screen from the back
        // stack.
        finish()
    }

    private fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    private fun goToTutorialActivity() {
        val intent = Intent(this, TutorialActivity::class.java)
        startActivity(intent)
    }

    private fun goToSelectLanguageActivity() {
        val intent = Intent(this, SelectLanguageActivity::class.java)
        startActivity(intent)
    }


}
