/*
 * Checks that a first launch with no lock saved gets past the splash within ten seconds of
 * settling and lands on LockActivity offering PIN or pattern creation.
 */
package com.zennolix.vault.apphider.fingerprintlock

import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration

@RunWith(AppRunner::class)
class StartTest {
    @Test
    fun freshStartEndsOnTheLockScreenAfterTheSplash() {
        AppDriver.start()
        val activity = AppDriver.settle(Duration.ofSeconds(10))!!
        assertEquals(LockActivity::class.java, activity.javaClass)
        assertTrue(AppDriver.texts().containsAll(listOf("PIN", "Pattern", "Set your PIN")))
    }
}
