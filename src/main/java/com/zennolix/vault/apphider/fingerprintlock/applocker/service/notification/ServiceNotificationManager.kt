/*
 * Builds the notification that keeps the locker service running in the foreground, creating its
 * channel first where the platform needs one.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zennolix.vault.apphider.fingerprintlock.R
import javax.inject.Inject

/** The notification that the locker service shows while it runs in the foreground. */
class ServiceNotificationManager @Inject constructor(private val context: Context) {

    companion object {
        /**
         * The ID the service passes to startForeground.
         */
        const val NOTIFICATION_ID = 1
        /**
         * Channel id, fixed so that repeated calls reuse the same channel.
         */
        const val CHANNEL_ID = "AppLockerService"
    }

    fun createNotification(): Notification {
        // Channels exist only from Android O. Creating an existing channel again does nothing
        // harmful, so every call may repeat this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the notification silent.
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // Ongoing, so the user cannot swipe it away while the service runs.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_locked)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.servicerunning))
            .setOngoing(true)
            .build()
    }
}
