/*
 * Sets up app-wide services when the process starts: a secure preference store, debug logging,
 * Koin dependency injection and a global context holder. A localization delegate wraps both the
 * base context and every applicationContext lookup, so each of these services receives the
 * locale-aware context.
 */
package com.zaldalor.arlApplication

import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDexApplication
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.zaldalor.arlApplication.common.Contextor
import com.zaldalor.arlApplication.data.manager.SecurePreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MainApplication : MultiDexApplication() {

    var localizationDelegate = LocalizationApplicationDelegate(this)

    override fun onCreate() {
        super.onCreate()
        initSharePreference()

        // The debug tree is planted on every build type, since no build check surrounds it.
        Timber.plant(Timber.DebugTree())

        startKoin {
            androidContext(this@MainApplication)
        }

        Contextor.getInstance().init(applicationContext)
    }

    override fun getApplicationContext(): Context {
        // Every caller, including the init calls in onCreate, gets the delegate's wrapped context
        // instead of the raw one.
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    private fun initSharePreference() {
        SecurePreferenceManager.getInstance().init(applicationContext)
    }


    override fun attachBaseContext(base: Context) {
        // The delegate wraps the base context before Application stores it, so resources resolve
        // in the chosen locale from the start.
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the delegate apply its locale again after a system configuration change.
        localizationDelegate.onConfigurationChanged(this)
    }

}
