/*
 * Checks the settings screen's entries, each reached after a lock exists: changing the lock, the
 * security question, lock disguise, feedback and share, relocking on return from the background,
 * and the language choice. openSettings carries the common path from AppDriver.createLock through
 * MainActivity to SettingActivity. The locked-apps list is cleared before each test and services
 * are stopped after it, since one test starts the locker service.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.click
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.enterPin
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.row
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.texts
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.view
import com.zennolix.vault.apphider.fingerprintlock.activities.BaseActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.LockDisguiseToCrashActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.MainActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.SecurityQuestionActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.SettingActivity
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(AppRunner::class)
class SettingsTest {
    @Before
    fun freshProcess() {
        AppLockerService.lockedApList.clear()
    }

    @After
    fun stopServices() = AppDriver.stopServices()

    /**
     * createLock is expected to end on MainActivity, where the settings icon is.
     */
    private fun openSettings() {
        AppDriver.createLock()
        assertEquals(MainActivity::class.java, current.javaClass)
        click(R.id.imageView_settings)
        assertEquals(SettingActivity::class.java, current.javaClass)
    }

    @Test
    fun changeLockKeepsTheOldLockWhenCancelledAndTheNewOneWhenSaved() {
        openSettings()
        click(R.id.constraintLayout_changelock)
        assertEquals(LockActivity::class.java, current.javaClass)
        assertTrue(texts().containsAll(listOf("PIN", "Pattern", "Set your PIN")))
        // Back from the change screen keeps the old PIN 1234.
        current.onBackPressed()
        settle()
        assertEquals(SettingActivity::class.java, current.javaClass)
        assertEquals("1234", TinyDB(current).getString("saved_pin"))

        click(R.id.constraintLayout_changelock)
        // A new PIN entered twice returns straight to settings, not to the question screen, and
        // replaces saved_pin.
        enterPin("5678")
        enterPin("5678")
        assertEquals(SettingActivity::class.java, current.javaClass)
        assertEquals("5678", TinyDB(current).getString("saved_pin"))
    }

    @Test
    fun securityQuestionOpensInCreateModeWithItsBackButton() {
        openSettings()
        click(R.id.constraintLayout_security_question)
        assertEquals(SecurityQuestionActivity::class.java, current.javaClass)
        assertTrue(texts().contains("Save"))
        // In creation mode opened from settings, the drawer icon acts as the back button.
        assertEquals(View.VISIBLE, view<View>(R.id.imageView_drawer).visibility)
        click(R.id.imageView_drawer)
        assertEquals(SettingActivity::class.java, current.javaClass)
    }

    @Test
    fun lockDisguiseShowsTheEmptyTextWithoutLockedApps() {
        openSettings()
        click(R.id.constraintLayout_lockdisguise)
        assertEquals(LockDisguiseToCrashActivity::class.java, current.javaClass)
        // With no locked apps the disguise list shows its empty text.
        assertEquals(View.VISIBLE, view<View>(R.id.textView_empty_list).visibility)
    }

    @Test
    fun lockDisguiseFlipsTheFlagOfATappedLockedAppAndShowsItsHelp() {
        // Skips openSettings; it locks Mail through AppDriver and goes on to the settings icon, so
        // the disguise list has a row.
        AppDriver.installApp("com.example.mail", "Mail")
        AppDriver.setUsageAccess(true)
        AppDriver.grantOverlay()
        AppDriver.lockAppAndStartService("Mail", "com.example.mail")
        click(R.id.imageView_settings)
        click(R.id.constraintLayout_lockdisguise)
        assertEquals(View.GONE, view<View>(R.id.textView_empty_list).visibility)
        // Looks the row up afresh on each call, so it reads the checkbox as it is after the latest
        // tap.
        fun checked() = row(R.id.lock_disguise_recyclerview, "Mail").findViewById<CheckBox>(R.id.switch_compat).isChecked

        // Each tap on the row flips both the checkbox and the per-package TinyDB flag; two taps
        // return both to false.
        row(R.id.lock_disguise_recyclerview, "Mail").performClick()
        settle()
        assertTrue(checked())
        assertTrue(TinyDB(current).getBoolean("com.example.mail_is_lock_disguised"))
        row(R.id.lock_disguise_recyclerview, "Mail").performClick()
        settle()
        assertFalse(checked())
        assertFalse(TinyDB(current).getBoolean("com.example.mail_is_lock_disguised"))

        click(R.id.imageView_help)
        val help = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(help.isShowing)
        // The help dialog's cancel view dismisses it.
        help.findViewById<View>(R.id.textView_cancel)!!.performClick()
        assertFalse(help.isShowing)
    }

    @Test
    fun feedbackAndShareStartTheirIntents() {
        openSettings()
        click(R.id.constraintLayout_feedback)
        val feedback = AppDriver.external.last().intent
        // Feedback sends a SENDTO intent with a mailto URI.
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto", feedback.data!!.scheme)
        click(R.id.constraintLayout_share)
        // Share goes out through a chooser, so the SEND intent is read from its EXTRA_INTENT; the
        // shared text ends with the app's own package id.
        val share = AppDriver.external.last().intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + AppDriver.app.packageName))
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheLockOverTheScreenThatWasOpen() {
        openSettings()
        // Returning from the background covers the open settings screen with LockActivity in
        // unlock mode; back doesn't get past it, and the right PIN returns to settings.
        AppDriver.background()
        AppDriver.foreground()
        assertEquals(LockActivity::class.java, current.javaClass)
        assertTrue(texts().contains("Enter your PIN"))
        current.onBackPressed()
        settle()
        assertEquals(LockActivity::class.java, current.javaClass)
        enterPin("1234")
        assertEquals(SettingActivity::class.java, current.javaClass)
    }

    @Test
    fun aChosenLanguageRecreatesTheScreenAndIsKeptForTheNextStart() {
        // Robolectric's recreate shows the new activity at once, which needs frames on demand.
        AppDriver.pacedFrames = false
        // The finally restores paced frames so later tests don't run without them.
        try {
            openSettings()
            val settings = current as BaseActivity<*>
            // setLanguage recreates the screen: a new instance comes up with French as its
            // language and first locale.
            settings.setLanguage("fr")
            settle()
            val recreated = current as BaseActivity<*>
            assertNotSame(settings, recreated)
            assertEquals(Locale.FRENCH, recreated.getCurrentLanguage())
            assertEquals("fr", recreated.resources.configuration.locales[0].language)

            // A fresh start keeps French, so the choice is stored and not only held by the
            // recreated screen.
            AppDriver.start()
            settle(Duration.ofSeconds(10))
            assertEquals("fr", current.resources.configuration.locales[0].language)
        } finally {
            AppDriver.pacedFrames = true
        }
    }
}
