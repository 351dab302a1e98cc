package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider

import android.content.Context
import com.zennolix.vault.apphider.fingerprintlock.applocker.foregroundhecker.detectors.LollipopDetector
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The package of the app in front, each time it changes, polled from the usage events. */
class AppForegroundObservable @Inject constructor(private val context: Context) {

    private val detector = LollipopDetector()

    fun get(): Flowable<String> = Flowable.interval(0, 500, TimeUnit.MILLISECONDS)
        .map { detector.getForegroundApp(context) ?: "" }
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
}
