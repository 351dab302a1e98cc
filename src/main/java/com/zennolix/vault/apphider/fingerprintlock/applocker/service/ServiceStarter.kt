/*
 * Starts the locker service in the form each Android version accepts.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service

import android.content.Context
import android.content.Intent
import android.os.Build

object ServiceStarter {
    fun startService(context: Context) {
        val intent = Intent(context, AppLockerService::class.java)
        // From Android O on, a background start must use startForegroundService, and the service
        // then has to call startForeground soon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
