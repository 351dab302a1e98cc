/*
 * Contract for reporting which app package is currently in the foreground.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.foregroundhecker.detectors;

import android.content.Context;

public interface Detector {
    String getForegroundApp(Context context);
}
