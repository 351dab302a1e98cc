/*
 * Reports whether usage access is granted, each time that changes.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider

import android.content.Context
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.Permissionutilts
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Whether usage access is granted, each time that changes. */
class PermissionCheckerObservable @Inject constructor(private val context: Context) {

    /**
     * Checks right away and then every second. distinctUntilChanged emits the first result, then
     * only changes: checks of true, true, false emit true and then false.
     */
    fun get(): Flowable<Boolean> = Flowable.interval(0, 1, TimeUnit.SECONDS)
        .map { Permissionutilts.hasUsageStatsPermission(context) }
        .distinctUntilChanged()
}
