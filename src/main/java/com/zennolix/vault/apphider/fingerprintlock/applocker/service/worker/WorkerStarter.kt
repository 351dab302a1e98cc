/*
 * Schedules the service check as periodic background work under one unique name, so repeated calls
 * leave a single schedule in place.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkerStarter {
    /**
     * This is the unique work name, and it is how KEEP finds an existing schedule when the work is
     * enqueued again.
     */
    const val SERVICE_CHECKER_WORK = "ServiceCheckerWorker"

    /** Checks every 15 minutes, the shortest period WorkManager allows, that the service runs. */
    fun startServiceCheckerWorker() {
        val request = PeriodicWorkRequest.Builder(ServiceCheckerWorker::class.java, 15, TimeUnit.MINUTES).build()
        // With KEEP, a call made while the work is already scheduled leaves the existing schedule
        // and its timing as they are, instead of restarting the 15-minute period.
        WorkManager.getInstance().enqueueUniquePeriodicWork(SERVICE_CHECKER_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
