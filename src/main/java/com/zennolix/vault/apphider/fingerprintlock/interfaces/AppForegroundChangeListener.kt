/*
 * A pair of callbacks for when the app moves to the foreground and to the background.
 */
package com.zennolix.vault.apphider.fingerprintlock.interfaces

interface AppForegroundChangeListener {
    fun onAppForeground()
    fun onAppBackground()
}
