/*
 * Tests the locker service, which watches the package in front and covers a locked one with
 * AppLockAuthenticationActivity, together with the worker that starts it. Before each test the
 * service's class-level STATE and lockedApList are reset, two apps are installed, and usage access
 * and overlay are granted; services stop after each test. Some tests move the foreground with
 * AppDriver.bringToFront and wait for the service's watcher thread to react; others call
 * onAppForeground directly, so the lock rules can be checked without timing.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.bringToFront
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.enterPin
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.texts
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.waitUntil
import com.zennolix.vault.apphider.fingerprintlock.activities.AppLockAuthenticationActivity
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.worker.ServiceCheckerWorker
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.worker.WorkerStarter
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(AppRunner::class)
class ServiceTest {
    /**
     * Mail is the app that gets locked; chat stays unlocked and serves to move the foreground
     * away.
     */
    private val mail = "com.example.mail"
    private val chat = "com.example.chat"

    @Before
    fun freshProcess() {
        AppLockerService.STATE = AppLockerService.State.LOCKED
        AppLockerService.lockedApList.clear()
        AppDriver.installApp(mail, "Mail")
        AppDriver.installApp(chat, "Chat")
        AppDriver.setUsageAccess(true)
        AppDriver.grantOverlay()
    }

    @After
    fun stopServices() = AppDriver.stopServices()

    private fun lockMailAndStartService() = AppDriver.lockAppAndStartService("Mail", mail)

    /**
     * Polls, since the lock screen is opened from the watcher's thread and may not be in front
     * yet.
     */
    private fun waitForLockScreen(): AppLockAuthenticationActivity {
        waitUntil { current is AppLockAuthenticationActivity }
        return current as AppLockAuthenticationActivity
    }

    /**
     * True when any start recorded in AppDriver.external targets a component of the given package.
     */
    private fun launched(packageName: String) =
        AppDriver.external.any { it.intent.component?.packageName == packageName }

    @Test
    fun theAppStartsTheServiceWhichShowsItsNotificationAndEnqueuesTheWorker() {
        AppDriver.start()
        val work = WorkManager.getInstance(AppDriver.app)
            .getWorkInfosForUniqueWork(WorkerStarter.SERVICE_CHECKER_WORK).get()
        // single() requires exactly one entry under the unique work name, still enqueued, after
        // the app starts.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        val service = AppDriver.startLockerService()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("App Lock", shadowOf(notification).contentTitle)
    }

    @Test
    fun theWorkersRunStartsTheService() {
        // WorkerParameters is built by reflection through its one constructor; the arguments must
        // match that constructor in order and count.
        val parameters = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
            emptyList<String>(), WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
            null, null, null, null) as WorkerParameters
        // Clears earlier starts so nextStartedService is the one doWork makes.
        shadowOf(AppDriver.app).clearStartedServices()
        ServiceCheckerWorker(AppDriver.app, parameters).doWork()
        assertEquals(AppLockerService::class.java.name, shadowOf(AppDriver.app).nextStartedService.component!!.className)
    }

    @Test
    fun aLockedAppInFrontIsCoveredUntilUnlockedAndAgainAfterAnotherApp() {
        lockMailAndStartService()
        bringToFront(chat)
        settle()
        bringToFront(mail)
        val lockScreen = waitForLockScreen()
        // The lock screen carries the locked package in the launchedapp extra and shows the app's
        // label with the PIN prompt.
        assertEquals(mail, lockScreen.intent.getStringExtra("launchedapp"))
        assertTrue(texts().containsAll(listOf("Mail", "Enter your PIN")))

        // The right PIN relaunches mail, finishes the lock screen and sets STATE to UNLOCKED.
        enterPin("1234")
        assertTrue(launched(mail))
        assertTrue(lockScreen.isFinishing)
        assertEquals(AppLockerService.State.UNLOCKED, AppLockerService.STATE)

        // Passing through this app's own package keeps mail unlocked; the sleep gives the watcher
        // time to see both switches before checking that no lock screen came up.
        bringToFront(AppDriver.app.packageName)
        bringToFront(mail)
        Thread.sleep(1500)
        settle()
        assertNotEquals(AppLockAuthenticationActivity::class.java, current.javaClass)

        // Any other app in front relocks: STATE returns to LOCKED and mail is covered again.
        bringToFront(chat)
        waitUntil { AppLockerService.STATE == AppLockerService.State.LOCKED }
        bringToFront(mail)
        waitForLockScreen()
    }

    @Test
    fun theServiceRules() {
        val service = lockMailAndStartService()
        // Returns the next started activity only if it is the lock screen; the clear drops starts
        // made before these checks.
        fun opened(): Intent? = shadowOf(AppDriver.app).nextStartedActivity
            ?.takeIf { it.component?.className == AppLockAuthenticationActivity::class.java.name }
        shadowOf(AppDriver.app).clearNextStartedActivities()

        // An app that isn't locked opens nothing.
        service.onAppForeground(chat)
        assertNull(opened())

        service.onAppForeground(mail)
        val intent = opened()!!
        assertEquals(mail, intent.getStringExtra("launchedapp"))
        // The service starts the lock screen from a non-activity context, which Android allows
        // only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // STATE is set by hand to model an unlock: this app's own package in between keeps mail
        // open, while chat in between relocks it.
        AppLockerService.STATE = AppLockerService.State.UNLOCKED
        service.onAppForeground(AppDriver.app.packageName)
        service.onAppForeground(mail)
        assertNull(opened())

        service.onAppForeground(chat)
        service.onAppForeground(mail)
        assertEquals(mail, opened()!!.getStringExtra("launchedapp"))
    }

    @Test
    fun aStoppedServiceNoLongerFollowsTheLockedApps() {
        val service = lockMailAndStartService()
        // Stops the service, then watches the DAO's live data directly so the test knows when a
        // second lock, for Chat, is stored.
        AppDriver.stopServices()
        var locked = emptyList<String>()
        service.lockedAppsDao.getLockedApps().observeForever { apps -> locked = apps.map { it.packageName } }
        AppDriver.row(R.id.recyclerViewAppLockList, "Chat").performClick()
        waitUntil { locked.size == 2 }
        settle()
        // The stopped service's list stays as it was, without Chat.
        assertEquals(listOf(mail), AppLockerService.lockedApList)
    }

    @Test
    fun backOnTheLockScreenGoesHome() {
        lockMailAndStartService()
        bringToFront(mail)
        // Back on the lock screen goes to the home screen and does not launch mail.
        waitForLockScreen().onBackPressed()
        settle()
        assertTrue(AppDriver.external.last().intent.hasCategory(Intent.CATEGORY_HOME))
        assertNotEquals(AppLockAuthenticationActivity::class.java, current.javaClass)
        assertTrue(!launched(mail))
    }

    @Test
    fun aDisguisedAppShowsTheCrashMessageWhoseRightSwipeUnlocks() {
        // Marks mail as disguised under its per-package TinyDB key before the service starts.
        TinyDB(AppDriver.app).putBoolean("${mail}_is_lock_disguised", true)
        lockMailAndStartService()
        bringToFront(mail)
        waitForLockScreen()
        var dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Unfortunately, Mail has stopped.", dialog.findViewById<TextView>(R.id.message_dialog)!!.text)
        // OK on the fake crash message goes home without launching mail.
        dialog.findViewById<View>(R.id.button_ok)!!.performClick()
        settle()
        assertTrue(AppDriver.external.last().intent.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(!launched(mail))

        // Chat in front relocks mail, so the disguise dialog comes up again for the swipe.
        bringToFront(chat)
        waitUntil { AppLockerService.STATE == AppLockerService.State.LOCKED }
        bringToFront(mail)
        waitForLockScreen()
        dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val swipeView = dialog.findViewById<View>(R.id.swipe_view)!!
        val time = SystemClock.uptimeMillis()
        // A right swipe: down at x 10, up 100 ms later at x 400, a 390-pixel move with y changing
        // by only 10, which launches mail.
        swipeView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        swipeView.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 400f, 30f, 0))
        settle()
        assertTrue(launched(mail))
    }
}
