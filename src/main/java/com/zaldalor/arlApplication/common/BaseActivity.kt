/*
 * Sets the default language before creation: Thai is swapped for English, and any other current
 * language is kept as the default.
 */
package com.zaldalor.arlApplication.common

import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import java.util.Locale

open class BaseActivity: LocalizationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if(getCurrentLanguage() != Locale("th")) {
            setDefaultLanguage(getCurrentLanguage());
        } else {
            setDefaultLanguage(Locale("en").toString())
        }
        // Runs only after the default language is set.
        super.onCreate(savedInstanceState)
    }
}
