/*
 * Called just before and just after the activity is recreated for a new language.
 */
package com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()
    fun onAfterLocaleChanged()
}
