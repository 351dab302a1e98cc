/*
 * Wraps one installed app's data with its locked flag for a list row. The name, icon and package
 * come straight from the app data, and the lock icon is picked from the flag.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppData

/**
 * One row of the app list: an installed app and whether it is locked.
 */
data class AppLockItemItemViewState(val appData: AppData, private val locked: Boolean) {

    val appName: String get() = appData.appName

    val appIcon: Drawable? get() = appData.appIconDrawable

    val packageName: String get() = appData.packageName

    fun isLocked(): Boolean = locked

    /**
     * Loads ic_locked when the row is locked and ic_unlocked otherwise; the context is needed only
     * to resolve the drawable.
     */
    fun getLockIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(context, if (locked) R.drawable.ic_locked else R.drawable.ic_unlocked)
}
