package com.zennolix.vault.apphider.fingerprintlock.applocker.service.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.ServiceStarter

/** Starts the locker service again if the system has stopped it. */
class ServiceCheckerWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        ServiceStarter.startService(applicationContext)
        return Result.success()
    }
}
