package com.zennolix.vault.apphider.fingerprintlock.utilts

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennolix.vault.apphider.fingerprintlock.R

/** Opens the share sheet with a link to the app in its store. */
class Share(context: Context, activity: Activity) {
    init {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        activity.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }
}
