// Stand-in for the localization library's LocalizationApplicationDelegate (com.akexorcist.localizationactivity
// is not served here). Gives the application's contexts the chosen (or default) language kept by LocaleStore.
package com.akexorcist.localizationactivity.core;

import android.app.Application;
import android.content.Context;
import java.util.Locale;

public class LocalizationApplicationDelegate {
    private final Application application;
    private Context lastBase;
    private Locale lastLocale;
    private Context lastWrapped;

    public LocalizationApplicationDelegate(Application application) {
        this.application = application;
    }

    public Context attachBaseContext(Context base) {
        return LocaleStore.wrap(base, LocaleStore.getLanguage(base));
    }

    public synchronized Context getApplicationContext(Context applicationContext) {
        Locale locale = LocaleStore.getLanguage(applicationContext);
        if (applicationContext != lastBase || !locale.equals(lastLocale)) {
            lastWrapped = LocaleStore.wrap(applicationContext, locale);
            lastBase = applicationContext;
            lastLocale = locale;
        }
        return lastWrapped;
    }

    public void onConfigurationChanged(Context context) {
        Locale locale = LocaleStore.getLanguage(context);
        LocaleStore.apply(context.getResources(), locale);
        if (application != context) {
            LocaleStore.apply(application.getResources(), locale);
        }
    }
}
