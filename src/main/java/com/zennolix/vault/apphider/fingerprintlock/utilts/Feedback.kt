/*
 * Opens an email composer as soon as it is constructed, with a subject built from the app name,
 * and shows a toast when no app can handle the request.
 */
package com.zennolix.vault.apphider.fingerprintlock.utilts

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zennolix.vault.apphider.fingerprintlock.R

/** Opens an email composer for feedback on the app. */
class Feedback(context: Context, activity: Activity) {
    init {
        // A bare mailto: URI leaves the recipient empty and offers only email apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedbacksubject, context.getString(R.string.app_name)))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no email app installed, startActivity throws; the exception is caught and shown
            // as a short toast.
            Toast.makeText(context, context.getString(R.string.noemailapp), Toast.LENGTH_SHORT).show()
        }
    }
}
