package com.zennolix.vault.apphider.fingerprintlock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * The usage events as the system serves them, one call at a time: the app's watcher queries them
 * from its own thread while the test reports new ones, which Robolectric's store does not allow.
 */
@Implements(UsageStatsManager::class)
class SerialUsageStatsManager : ShadowUsageStatsManager() {
    @Implementation
    override fun queryEvents(beginTime: Long, endTime: Long): UsageEvents =
        synchronized(lock) { super.queryEvents(beginTime, endTime) }

    override fun addEvent(event: UsageEvents.Event) = synchronized(lock) { super.addEvent(event) }

    companion object {
        private val lock = Any()
    }
}
