/*
 * Ties an activity's lifecycle to the stored language. attachBaseContext wraps the context in a
 * configuration with that language, onCreate remembers the language, and onResume recreates the
 * activity if the stored language has changed since then. setLanguage stores a new language and
 * recreates at once, telling the listeners before and after.
 */
package com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Gives an activity the chosen language; a change of language recreates the activity.
 */
class LocalizationActivityDelegate(private val activity: Activity) {

    private val listeners = ArrayList<OnLocaleChangedListener>()
    private var currentLanguage: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    fun onCreate() {
        // Until this runs, currentLanguage is null and onResume never recreates.
        currentLanguage = LanguageSetting.getLanguage(activity)
    }

    /** Recreates the activity when the language was changed while it was in the background. */
    fun onResume(context: Context) {
        if (currentLanguage != null && currentLanguage != LanguageSetting.getLanguage(context)) recreate()
    }

    fun updateConfigurationLocale(context: Context): Configuration =
        LanguageSetting.configuration(context, context.resources.configuration)

    fun attachBaseContext(context: Context): Context =
        context.createConfigurationContext(updateConfigurationLocale(context))

    fun getApplicationContext(applicationContext: Context): Context = applicationContext

    // The activity's resources already carry the language through its override configuration.
    fun getResources(resources: Resources): Resources = resources

    fun setLanguage(context: Context, language: String) {
        // Example: "fr" becomes the Locale fr with no country, which is not equal to fr_FR.
        setLanguage(context, Locale(language))
    }

    fun setLanguage(context: Context, locale: Locale) {
        // Choosing the language already stored does nothing, so the activity is not recreated for
        // nothing.
        if (locale == LanguageSetting.getLanguage(context)) return
        LanguageSetting.setLanguage(context, locale)
        recreate()
    }

    fun getLanguage(context: Context): Locale = LanguageSetting.getLanguage(context)

    private fun recreate() {
        listeners.forEach { it.onBeforeLocaleChanged() }
        // Remembers the new language first, so this instance's next onResume does not recreate
        // again.
        currentLanguage = LanguageSetting.getLanguage(activity)
        // activity.recreate returns before the new instance exists, so the after-listeners run
        // while the old activity is still current.
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }
}
