package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider

import android.content.Context
import javax.inject.Inject

/** Named by its factory only; nothing in the graph asks for it. */
class AppBackgroundObservable @Inject constructor(private val context: Context)
