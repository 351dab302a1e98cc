package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.content.Intent
import android.provider.Settings

object IntentHelper {
    /** Opens the system screen where the user grants usage access. */
    fun usageAccessIntent(): Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
}
