package com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core

import android.content.Context
import java.util.Locale

/** Applies the chosen language to the application's context and resources. */
class LocalizationApplicationDelegate {

    /** The language to use until the user chooses one. */
    fun setDefaultLanguage(context: Context, locale: Locale) {
        if (!LanguageSetting.hasLanguage(context)) LanguageSetting.setLanguage(context, locale)
    }

    fun attachBaseContext(context: Context): Context =
        context.createConfigurationContext(LanguageSetting.configuration(context, context.resources.configuration))

    fun onConfigurationChanged(context: Context) {
        LanguageSetting.apply(context, context.resources)
    }

    fun getApplicationContext(applicationContext: Context): Context {
        LanguageSetting.apply(applicationContext, applicationContext.resources)
        return applicationContext
    }
}
