/*
 * Builds the list of lockable apps from the package manager and hands the stored locked apps
 * through as live data.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppEntity
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao
import io.reactivex.Single
import javax.inject.Inject

/**
 * The apps that can be locked: every installed app with a launcher entry, except this one.
 */
class AppDataProvider @Inject constructor(
    private val context: Context,
    private val lockedAppsDao: LockedAppsDao
) {

    /**
     * The query runs only when the Single is subscribed, on whatever scheduler the caller picks,
     * so it can be kept off the main thread.
     */
    fun fetchInstalledAppList(): Single<List<AppData>> = Single.fromCallable {
        val packageManager = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once, because distinctBy keeps its first
        // entry.
        packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map {
                // Sorting ignores case, so "alpha" comes before "Beta".
                AppData(
                    packageManager.getApplicationLabel(it).toString(),
                    it.packageName,
                    packageManager.getApplicationIcon(it)
                )
            }
            .sortedBy { it.appName.lowercase() }
    }

    /**
     * Straight from the DAO; Room refreshes it after each change to the table.
     */
    fun lockedApps(): LiveData<List<LockedAppEntity>> = lockedAppsDao.getLockedApps()
}
