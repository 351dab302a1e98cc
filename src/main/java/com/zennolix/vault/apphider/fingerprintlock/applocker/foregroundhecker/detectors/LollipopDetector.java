/*
 * Finds the foreground app by reading the last hour of usage events and keeping the package of the
 * most recent activity-resumed event.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.foregroundhecker.detectors;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.Permissionutilts;

public class LollipopDetector implements Detector {

    @Override
    public String getForegroundApp(Context context) {
        // Returns null without usage-stats permission, before the system service is touched.
        if (!Permissionutilts.hasUsageStatsPermission(context)) return null;

        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        String currentApp = null;
        long time = System.currentTimeMillis();
        // The window is 1000 * 60 * 60 ms, one hour back from now; if no resume event falls inside
        // it, the result stays null.
        UsageEvents usageEvents = usm.queryEvents(time - 1000 * 60 * 60, time);
        UsageEvents.Event event = new UsageEvents.Event();
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            // Events come back oldest first, so each later match overwrites the earlier one and
            // the last resume wins.
            if(event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                currentApp = event.getPackageName();
            }
        }
        return currentApp;
    }
}
