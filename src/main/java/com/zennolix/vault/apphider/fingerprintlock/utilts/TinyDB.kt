/*
 * Wraps the app's default shared preferences in typed getters and setters, so every instance reads
 * and writes one store. Each put uses apply, which updates the in-memory values at once and writes
 * to disk later, so a get just after a put already sees the new value.
 */
package com.zennolix.vault.apphider.fingerprintlock.utilts

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's one key-value store: every TinyDB reads and writes the same preferences.
 */
class TinyDB(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    /**
     * The elvis operator also maps a stored null to defaultValue, so the result is never null.
     */
    fun getString(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
