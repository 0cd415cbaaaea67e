// Part of the stand-in for the localization library (com.akexorcist.localizationactivity, not served here).
// Keeps the chosen and the default language in SharedPreferences and wraps contexts in that locale; shared by
// LocalizationApplicationDelegate and LocalizationActivity.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public final class LocaleStore {
    private static final String PREFS = "localization_stand_in";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT = "default_language";

    private LocaleStore() {
    }

    /** The chosen language, else the default one, else the JVM's current default locale. */
    public static Locale getLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            language = prefs.getString(KEY_DEFAULT, null);
        }
        return language != null ? parse(language) : Locale.getDefault();
    }

    public static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply();
    }

    public static void setDefaultLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY_DEFAULT, locale.toString()).apply();
    }

    /** A context whose resources use the locale; also makes it the JVM default. */
    public static Context wrap(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /** Applies the locale to existing resources in place (for an already created context). */
    @SuppressWarnings("deprecation")
    public static void apply(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Parses "th", "en_US" or "zh_CN_variant" (Locale.toString form); "-" is accepted as separator too. */
    public static Locale parse(String language) {
        String[] parts = language.replace('-', '_').split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
