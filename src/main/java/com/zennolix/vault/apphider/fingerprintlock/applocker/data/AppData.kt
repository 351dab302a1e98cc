/*
 * One launchable app as shown in the list; its icon may be null.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data

import android.graphics.drawable.Drawable

data class AppData(val appName: String, val packageName: String, val appIconDrawable: Drawable?)
