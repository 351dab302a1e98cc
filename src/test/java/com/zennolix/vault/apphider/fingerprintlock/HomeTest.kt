/*
 * Tests the home screen's app list against three launcher apps that are installed before each
 * test. The list shows them unlocked. Without usage access, a tap opens a bottom sheet whose
 * permit button asks for the usage-access settings. With usage access and the overlay permission,
 * a tap locks or unlocks an app, and the lock survives a restart. Without the overlay permission,
 * a dialog asks for it. With both permissions, the home screen starts the locker service. The last
 * test checks the locked-apps DAO alone, against an in-memory Room database.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.enterPin
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.row
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.view
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.waitUntil
import com.zennolix.vault.apphider.fingerprintlock.activities.MainActivity
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.AppLockerDatabase
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppEntity
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.UsageAccessPermissionDialog
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppRunner::class)
class HomeTest {
    @Before
    fun installApps() {
        AppDriver.installApp("com.example.mail", "Mail")
        AppDriver.installApp("com.example.photos", "Photos")
        AppDriver.installApp("com.example.chat", "Chat")
    }

    private fun appList() = view<RecyclerView>(R.id.recyclerViewAppLockList)

    /**
     * The shadow records the resource ID the drawable was inflated from, so tests compare icons by
     * resource ID rather than by pixels.
     */
    private fun lockIcon(label: String): Int {
        val image = row(R.id.recyclerViewAppLockList, label).findViewById<ImageView>(R.id.imageViewLock)
        return shadowOf(image.drawable).createdFromResId
    }

    /**
     * Returns an empty list once the sheet is dismissed, which firstOrNull in the tests turns into
     * null.
     */
    private fun sheets() = (current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<UsageAccessPermissionDialog>()

    private fun homeWithList() {
        AppDriver.createLock()
        assertEquals(MainActivity::class.java, current.javaClass)
        // createLock ends on MainActivity, but the list loads in the background, so the test waits
        // until all three rows are present.
        waitUntil { appList().childCount == 3 }
    }

    @Test
    fun theHomeScreenListsTheLaunchableAppsUnlocked() {
        homeWithList()
        assertEquals(View.GONE, view<View>(R.id.progressBar_apps_loading).visibility)
        for (label in listOf("Chat", "Mail", "Photos")) assertEquals(R.drawable.ic_unlocked, lockIcon(label))
    }

    @Test
    fun withoutUsageAccessATapShowsTheSheetWhosePermitOpensTheSettings() {
        AppDriver.setUsageAccess(false)
        homeWithList()
        fun sheet() = sheets().firstOrNull()

        row(R.id.recyclerViewAppLockList, "Mail").performClick()
        settle()
        // Cancel must dismiss the sheet without opening anything; the second tap below checks that
        // the sheet can open again.
        sheet()!!.requireView().findViewById<View>(R.id.buttonCancel).performClick()
        settle()
        assertNull(sheet())

        row(R.id.recyclerViewAppLockList, "Mail").performClick()
        settle()
        sheet()!!.requireView().findViewById<View>(R.id.buttonPermit).performClick()
        settle()
        assertNull(sheet())
        val request = AppDriver.external.last()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)
        // Only the lower 16 bits are compared, because a request started from a fragment can carry
        // extra higher bits added by the fragment library.
        assertEquals(101, request.requestCode and 0xffff)
        // The permit button only opens the settings, so Mail stays unlocked.
        assertEquals(R.drawable.ic_unlocked, lockIcon("Mail"))
    }

    @Test
    fun aRecreatedSheetStillOpensTheSettingsAndTheReturnWithUsageAccessAsksForTheOverlayOnce() {
        // Robolectric's recreate shows the new activity at once, which needs frames on demand.
        AppDriver.pacedFrames = false
        // AppDriver is a shared object, so the finally block puts paced frames back even when an
        // assertion fails, and later tests run as usual.
        try {
            AppDriver.setUsageAccess(false)
            homeWithList()
            row(R.id.recyclerViewAppLockList, "Mail").performClick()
            settle()
            // recreate destroys the activity and builds a new one, so the sheet the test finds
            // afterwards is the one the fragment manager restored, and its permit button must
            // still work.
            current.recreate()
            settle()
            // Robolectric reports the app stopped and started again around the recreate, so the lock shows first.
            enterPin("1234")
            sheets().single().requireView().findViewById<View>(R.id.buttonPermit).performClick()
            settle()
            val request = AppDriver.external.last()
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)

            // Access is granted while the app is in the settings. The result comes back as
            // cancelled, as a settings screen may return, and is delivered between stop and
            // restart, the order a device uses. Exactly one showing dialog means the overlay
            // request is raised once, not twice.
            AppDriver.setUsageAccess(true)
            AppDriver.background()
            shadowOf(current).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
            AppDriver.foreground()
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        } finally {
            AppDriver.pacedFrames = true
        }
    }

    @Test
    fun withUsageAccessATapLocksTheAppForGoodAndASecondTapUnlocksIt() {
        AppDriver.setUsageAccess(true)
        AppDriver.grantOverlay()
        homeWithList()
        row(R.id.recyclerViewAppLockList, "Mail").performClick()
        // Locking goes through the database off the main thread, so the icon is polled until it
        // changes.
        waitUntil { lockIcon("Mail") == R.drawable.ic_locked }
        assertEquals(R.drawable.ic_unlocked, lockIcon("Chat"))

        // Restarting from the launcher and unlocking with the PIN shows that Mail's lock was
        // stored, not just held in the screen's memory.
        AppDriver.start()
        settle(Duration.ofSeconds(10))
        enterPin("1234")
        waitUntil { appList().childCount == 3 && lockIcon("Mail") == R.drawable.ic_locked }

        row(R.id.recyclerViewAppLockList, "Mail").performClick()
        waitUntil { lockIcon("Mail") == R.drawable.ic_unlocked }
    }

    @Test
    fun withUsageAccessButNoOverlayTheDialogAsksAndAllowOpensTheSettings() {
        AppDriver.setUsageAccess(true)
        homeWithList()
        // The overlay permission was never granted, so the home screen shows this AlertDialog as
        // soon as it opens.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, AppDriver.external.last().intent.action)
    }

    @Test
    fun withBothPermissionsTheHomeScreenStartsTheLockerService() {
        AppDriver.setUsageAccess(true)
        AppDriver.grantOverlay()
        AppDriver.createLock()
        // Clears the service starts recorded on the first run, so nextStartedService below returns
        // the start made by the second launch.
        shadowOf(AppDriver.app).clearStartedServices()
        AppDriver.start()
        settle(Duration.ofSeconds(10))
        enterPin("1234")
        assertEquals(MainActivity::class.java, current.javaClass)
        val started = shadowOf(AppDriver.app).nextStartedService
        assertEquals(AppLockerService::class.java.name, started.component!!.className)
    }

    @Test
    fun theDaoKeepsOneRowForEachLockedApp() {
        val database = Room.inMemoryDatabaseBuilder(AppDriver.app, AppLockerDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = database.getLockedAppsDao()
        val locked = ArrayList<List<String>>()
        // observeForever needs no lifecycle owner, and every emission is recorded sorted, so the
        // order of the rows doesn't matter.
        dao.getLockedApps().observeForever { apps -> locked.add(apps.map { it.packageName }.sorted()) }
        dao.lockApp(LockedAppEntity("com.example.mail"))
        // A second lock of the same package must not add a row, and unlocking Photos, which was
        // never locked, changes nothing. The wait ends only when the latest emission is Chat
        // alone.
        dao.lockApp(LockedAppEntity("com.example.mail"))
        dao.lockApp(LockedAppEntity("com.example.chat"))
        dao.unlockApp("com.example.mail")
        dao.unlockApp("com.example.photos")
        waitUntil { locked.lastOrNull() == listOf("com.example.chat") }
    }
}
