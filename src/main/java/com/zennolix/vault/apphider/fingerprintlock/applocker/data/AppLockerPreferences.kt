package com.zennolix.vault.apphider.fingerprintlock.applocker.data

import android.content.Context
import javax.inject.Inject

/** The locker service's preferences; the service reads none of them yet. */
class AppLockerPreferences @Inject constructor(private val context: Context)
