/*
 * Sets up the application process. The base context is wrapped so a localization delegate can
 * apply a saved or default language, the dependency injection graph is built, two ad SDKs are
 * initialized, and the locker service and its checker worker are started. Process-wide flags in
 * the companion object are shared with activities such as the lock screen. ProcessLifecycleOwner's
 * ON_START and ON_STOP events are forwarded to the single listener registered through
 * setAppFocusChangeListener.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.component.DaggerAppComponent
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.ServiceStarter
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.worker.WorkerStarter
import com.zennolix.vault.apphider.fingerprintlock.interfaces.AppForegroundChangeListener
import com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core.LocalizationApplicationDelegate
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.util.Locale

class AppContext : DaggerApplication(), LifecycleObserver {

    private val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // The default language has to be set before the delegate wraps the context, because the
        // wrapped context is built from that setting.
        localizationDelegate.setDefaultLanguage(base, Locale.ENGLISH)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    /**
     * Passing the context through the delegate keeps code that uses the application context on the
     * same locale as the activities.
     */
    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        return localizationDelegate.getApplicationContext(context)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()

            .create(this)
    }

    companion object {
        /**
         * Assigned in onCreate, so it stays null until the application has been created.
         */
        var appContext: AppContext? = null
        var UBLOCKED_BY_FAKELOCK = false
        var deviceId = "0E72CD970D2F9E1D6FBF4A68BCD67388"
        /**
         * Cleared here at startup. The lock screen sets it true after a successful unlock and
         * false whenever it is shown or resumed.
         */
        var SHOW_LOCK = false

        /**
         * Only one listener is held, so a later registration replaces the earlier one.
         */
        private var appForegroundChangeListener: AppForegroundChangeListener? = null

        fun setAppFocusChangeListener(_appForegroundChangeListener: AppForegroundChangeListener) {
            this.appForegroundChangeListener = _appForegroundChangeListener
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        MobileAds.initialize(this)
        AudienceNetworkAds.initialize(this)
        // Failures from starting the service or scheduling the worker are printed and swallowed,
        // so the rest of onCreate still runs. That includes registering the lifecycle observer.
        try {
            ServiceStarter.startService(this)

            WorkerStarter.startServiceCheckerWorker()

        } catch (e: Exception) {
            e.printStackTrace()

        }
        SHOW_LOCK = false

        // Observing the process lifecycle means moving between this app's own activities does not
        // count as going to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {

        appForegroundChangeListener?.onAppBackground()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

        appForegroundChangeListener?.onAppForeground()

    }
}
