// Stand-in for the localization library's LocalizationActivity (com.akexorcist.localizationactivity is not
// served here). Attaches the chosen (or default) language kept by LocaleStore; setLanguage stores a choice and
// recreates the activity when the language changed.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.akexorcist.localizationactivity.core.LocaleStore;
import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {
    private Locale attachedLocale;

    @Override
    protected void attachBaseContext(Context newBase) {
        attachedLocale = LocaleStore.getLanguage(newBase);
        super.attachBaseContext(LocaleStore.wrap(newBase, attachedLocale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A default set before onCreate (no language chosen yet) may differ from the one attached.
        Locale current = getCurrentLanguage();
        if (!current.equals(attachedLocale)) {
            attachedLocale = current;
            LocaleStore.apply(getResources(), current);
        }
        super.onCreate(savedInstanceState);
    }

    public Locale getCurrentLanguage() {
        return LocaleStore.getLanguage(this);
    }

    /** Sets the language used while none has been chosen; it is not stored as a choice. */
    public void setDefaultLanguage(String language) {
        setDefaultLanguage(LocaleStore.parse(language));
    }

    public void setDefaultLanguage(Locale locale) {
        LocaleStore.setDefaultLanguage(this, locale);
    }

    /** Stores the chosen language; if it changed, the activity is recreated (unless it is finishing by then). */
    public void setLanguage(String language) {
        Locale locale = LocaleStore.parse(language);
        boolean changed = !locale.equals(getCurrentLanguage());
        LocaleStore.setLanguage(this, locale);
        if (changed) {
            Locale.setDefault(locale);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    recreate();
                }
            });
        }
    }
}
