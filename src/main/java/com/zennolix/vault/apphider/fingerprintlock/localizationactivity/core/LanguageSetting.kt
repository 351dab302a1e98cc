/*
 * Stores the chosen language as a language tag in private shared preferences and builds
 * configurations that carry it. When nothing is stored, getLanguage falls back to the device
 * default, so every reader gets a language.
 */
package com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The chosen language, kept across starts, and the configuration that applies it.
 */
internal object LanguageSetting {
    private const val PREFERENCES = "localization"
    private const val KEY_LANGUAGE = "language"

    fun getLanguage(context: Context): Locale {
        val tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        // Example: the stored tag fr-FR gives the Locale fr_FR.
        return if (tag == null) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    fun setLanguage(context: Context, locale: Locale) {
        // Written with apply, so the disk write finishes in the background while later reads in
        // this process already see the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    fun hasLanguage(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).contains(KEY_LANGUAGE)

    fun configuration(context: Context, base: Configuration): Configuration {
        // Copies base, so the caller's configuration is left unchanged.
        val configuration = Configuration(base)
        configuration.setLocale(getLanguage(context))
        return configuration
    }

    /** Puts the chosen language into resources that still show another one. */
    @Suppress("DEPRECATION")
    fun apply(context: Context, resources: Resources): Resources {
        // Updates only when the first locale differs, so repeated calls leave the resources alone.
        if (resources.configuration.locales[0] != getLanguage(context)) {
            resources.updateConfiguration(configuration(context, resources.configuration), resources.displayMetrics)
        }
        return resources
    }
}
