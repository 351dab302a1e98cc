package com.zennolix.vault.apphider.fingerprintlock.applocker.service

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zennolix.vault.apphider.fingerprintlock.activities.AppLockAuthenticationActivity
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppLockerPreferences
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppEntity
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.notification.ServiceNotificationManager
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.AppForegroundObservable
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.PermissionCheckerObservable
import dagger.android.DaggerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Runs in the foreground, watches which app is in front and covers a locked app with the lock
 * screen. It stops itself when usage access is taken away.
 */
class AppLockerService : DaggerService() {

    @Inject
    lateinit var serviceNotificationManager: ServiceNotificationManager

    @Inject
    lateinit var appForegroundObservable: AppForegroundObservable

    @Inject
    lateinit var permissionCheckerObservable: PermissionCheckerObservable

    @Inject
    lateinit var lockedAppsDao: LockedAppsDao

    @Inject
    lateinit var appLockerPreferences: AppLockerPreferences

    enum class State { LOCKED, UNLOCKING, UNLOCKED }

    companion object {
        /** UNLOCKING while the lock screen is up, UNLOCKED once it let the app through. */
        var STATE = State.LOCKED

        /** The package names of the locked apps, as the database holds them. */
        val lockedApList = ArrayList<String>()
    }

    private val disposables = CompositeDisposable()

    /** The app that the lock screen was last opened for. */
    private var lastLockedApp = ""

    /** Each call to getLockedApps() makes a new LiveData, so the one observed is kept to be let go. */
    private lateinit var lockedApps: LiveData<List<LockedAppEntity>>

    private val lockedAppsObserver = Observer<List<LockedAppEntity>> { apps ->
        lockedApList.clear()
        lockedApList.addAll(apps.map { it.packageName })
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(ServiceNotificationManager.NOTIFICATION_ID, serviceNotificationManager.createNotification())
        lockedApps = lockedAppsDao.getLockedApps()
        lockedApps.observeForever(lockedAppsObserver)
        disposables.add(appForegroundObservable.get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAppForeground(it) }, { it.printStackTrace() }))
        disposables.add(permissionCheckerObservable.get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ granted -> if (!granted) stopSelf() }, { it.printStackTrace() }))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    fun onAppForeground(foregroundApp: String) {
        // The lock screen and the app's own screens are not another app.
        if (foregroundApp == packageName) return
        if (!lockedApList.contains(foregroundApp)) {
            STATE = State.LOCKED
            return
        }
        // The app just unlocked stays open until another app has come to the front.
        if (STATE == State.UNLOCKED && foregroundApp == lastLockedApp) return
        lastLockedApp = foregroundApp
        STATE = State.LOCKED
        startActivity(
            Intent(this, AppLockAuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("launchedapp", foregroundApp)
        )
    }

    override fun onDestroy() {
        disposables.clear()
        lockedApps.removeObserver(lockedAppsObserver)
        super.onDestroy()
    }
}
