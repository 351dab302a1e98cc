/*
 * Drives the lock screens through the real activities, using AppDriver to start the app, tap, type
 * PINs and draw patterns, then checks the activity in front, the texts shown and what TinyDB
 * holds. Tests that begin with no lock walk the creation path: entry, confirmation,
 * SecurityQuestionActivity, then MainActivity. Tests that call AppDriver.createLock first rely on
 * the lock it leaves, PIN 1234 with the answer Batman. AppContext.UBLOCKED_BY_FAKELOCK is read
 * after an unlock to tell the decoy path from a real one.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.click
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.drawPattern
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.enterPin
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.texts
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.view
import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.MainActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.SecurityQuestionActivity
import com.zennolix.vault.apphider.fingerprintlock.customviews.spinner.NiceSpinner
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppRunner::class)
class LockTest {
    /**
     * Starts the app and settles with a ten-second allowance so the splash can hand over; each
     * flow below needs LockActivity in front before it types, so the assertion stops a test at its
     * start rather than midway.
     */
    private fun startToLock() {
        AppDriver.start()
        settle(Duration.ofSeconds(10))
        assertEquals(LockActivity::class.java, current.javaClass)
    }

    /**
     * Serves both modes of the question screen, creation with a Save button and recovery with
     * Change; the caller checks the result, either an error on the field or the next activity.
     */
    private fun answer(text: String) {
        view<EditText>(R.id.txtbx_security_question).setText(text)
        click(R.id.action_button)
    }

    @Test
    fun pinTypedTwiceThenTheQuestionIsSavedAndHomeOpens() {
        startToLock()
        // The first entry only switches the prompt to confirmation; a matching second entry opens
        // the question screen in creation mode.
        enterPin("1234")
        assertTrue(texts().contains("Confirm your PIN"))
        enterPin("1234")
        assertEquals(SecurityQuestionActivity::class.java, current.javaClass)
        assertTrue(texts().contains("Save"))

        // An empty answer is refused with an error on the field and the screen stays, so a
        // question can still be chosen afterward.
        answer("")
        assertEquals("Please enter an answer", view<EditText>(R.id.txtbx_security_question).error)

        // Clicking item 0 of Robolectric's latest popup picks the first question; selectedItem
        // confirms the pick reached the spinner before the answer is saved.
        view<NiceSpinner>(R.id.tinted_nice_spinner).performClick()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        assertEquals("Which is your favorite movie?", view<NiceSpinner>(R.id.tinted_nice_spinner).selectedItem)
        answer("Casablanca")

        assertEquals(MainActivity::class.java, current.javaClass)
        // After a save, TinyDB holds the PIN, the question text and the answer under three
        // separate keys.
        val tinyDB = TinyDB(current)
        assertEquals("1234", tinyDB.getString("saved_pin"))
        assertEquals("Which is your favorite movie?", tinyDB.getString("saved_question"))
        assertEquals("Casablanca", tinyDB.getString("securityquestion_ans"))
    }

    @Test
    fun aNewStartAsksForThePinAndRefusesAWrongOne() {
        AppDriver.createLock()
        startToLock()
        assertTrue(texts().contains("Enter your PIN"))
        // With a lock already saved, the lock-type panel is hidden, so the type can't be switched
        // while unlocking.
        assertEquals(View.GONE, view<View>(R.id.selected_lock_type_panel).visibility)
        enterPin("1111")
        // A wrong PIN only raises a toast; LockActivity stays and takes the next try.
        assertEquals("Incorrect Pin try again", ShadowToast.getTextOfLatestToast())
        assertEquals(LockActivity::class.java, current.javaClass)
        enterPin("1234")
        assertEquals(MainActivity::class.java, current.javaClass)
        assertFalse(AppContext.UBLOCKED_BY_FAKELOCK)
    }

    @Test
    fun aSecondPinThatDiffersStartsTheCreationOver() {
        startToLock()
        enterPin("1234")
        enterPin("5678")
        // A mismatched confirmation restarts creation at the first prompt and leaves saved_pin
        // empty, so the next two entries form a fresh pair.
        assertEquals("Pin does not match create again", ShadowToast.getTextOfLatestToast())
        assertTrue(texts().contains("Set your PIN"))
        assertEquals("", TinyDB(current).getString("saved_pin"))
        enterPin("5678")
        enterPin("5678")
        assertEquals(SecurityQuestionActivity::class.java, current.javaClass)
    }

    @Test
    fun threeWrongPinsOfferTheQuestionWhoseRightAnswerResetsTheLock() {
        AppDriver.createLock()
        startToLock()
        enterPin("0000")
        enterPin("0000")
        // The forgot link stays hidden after two wrong PINs and appears on the third.
        assertEquals(View.GONE, view<View>(R.id.forgotpassword).visibility)
        enterPin("0000")
        assertEquals(View.VISIBLE, view<View>(R.id.forgotpassword).visibility)

        click(R.id.forgotpassword)
        assertEquals(SecurityQuestionActivity::class.java, current.javaClass)
        val spinner = view<NiceSpinner>(R.id.tinted_nice_spinner)
        // In recovery the spinner is disabled and shows the stored question, so only the answer
        // can be given.
        assertFalse(spinner.isEnabled)
        assertEquals("Who was your childhood hero?", spinner.text.toString())
        assertTrue(texts().contains("Change"))

        // The answer is compared case-sensitively: batman gets an error, Batman passes.
        answer("batman")
        assertEquals("Incorrect answer", view<EditText>(R.id.txtbx_security_question).error)
        answer("Batman")

        // A right answer returns to LockActivity in creation mode with saved_pin cleared, so a new
        // lock must be set.
        assertEquals(LockActivity::class.java, current.javaClass)
        assertTrue(texts().containsAll(listOf("PIN", "Pattern", "Set your PIN")))
        assertEquals("", TinyDB(current).getString("saved_pin"))
    }

    @Test
    fun aPatternIsCreatedByTouchAndAWrongOneIsRefused() {
        startToLock()
        click(R.id.imageView_pattern)
        assertEquals(View.GONE, view<View>(R.id.pin_view).visibility)
        drawPattern("1478")
        assertTrue(texts().contains("Confirm the pattern"))
        drawPattern("1236")
        // Patterns follow the PIN rules: a differing confirmation raises a toast and restarts at
        // the first pattern prompt.
        assertEquals("Pattern doesnot match create again", ShadowToast.getTextOfLatestToast())
        assertTrue(texts().contains("Create an unlock pattern"))
        drawPattern("1478")
        drawPattern("1478")
        assertEquals(SecurityQuestionActivity::class.java, current.javaClass)
        answer("Batman")
        assertEquals(MainActivity::class.java, current.javaClass)

        startToLock()
        // On the next start the saved lock type picks the view, here the pattern one, and a wrong
        // pattern gets its own toast.
        assertEquals(View.VISIBLE, view<View>(R.id.pattern_view).visibility)
        drawPattern("1598")
        assertEquals("Incorrect Pattern try again", ShadowToast.getTextOfLatestToast())
        drawPattern("1478")
        assertEquals(MainActivity::class.java, current.javaClass)
    }

    @Test
    fun theDecoyPinOpensHomeWhenFakePassIsSet() {
        AppDriver.createLock()
        // The fakepass flag is set straight in TinyDB before the start; with it, the decoy PIN
        // 5555 opens MainActivity and raises UBLOCKED_BY_FAKELOCK.
        TinyDB(AppDriver.app).putBoolean("fakepass", true)
        startToLock()
        enterPin("5555")
        assertEquals(MainActivity::class.java, current.javaClass)
        assertTrue(AppContext.UBLOCKED_BY_FAKELOCK)
    }

    @Test
    fun theFingerprintShowsOnceALockExistsAndASuccessfulPromptOpensHome() {
        val biometricManager = AppDriver.app.getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometricManager).setCanAuthenticate(true)
        startToLock()
        // Even with hardware that can authenticate, the fingerprint icon stays hidden while no
        // lock exists.
        assertEquals(View.GONE, view<View>(R.id.imageView_biometric).visibility)

        AppDriver.createLock()
        // A decoy unlock first sets UBLOCKED_BY_FAKELOCK, so the later biometric unlock can be
        // seen to clear it.
        TinyDB(AppDriver.app).putBoolean("fakepass", true)
        startToLock()
        enterPin("5555")
        assertTrue(AppContext.UBLOCKED_BY_FAKELOCK)
        startToLock()
        assertEquals(View.VISIBLE, view<View>(R.id.imageView_biometric).visibility)
        click(R.id.imageView_biometric)
        // Robolectric's prompt shadow reports success for the open session; settle lets the move
        // to MainActivity run.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        assertEquals(MainActivity::class.java, current.javaClass)
        // A real unlock after a decoy one opens the real vault.
        assertFalse(AppContext.UBLOCKED_BY_FAKELOCK)
    }
}
