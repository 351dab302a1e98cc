/*
 * Combines two sources into row states published through appDataListLiveData: the locked packages
 * from a live-data source, and the installed apps loaded once in the background. Whichever source
 * arrives calls publish, which does nothing until the app list is in. Lock changes from lockApp
 * and unlockApp are written on an IO thread and reach the list only when the locked-apps source
 * emits again.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import androidx.lifecycle.MediatorLiveData
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppData
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppDataProvider
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppEntity
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The installed apps with their lock state, kept current as apps are locked and unlocked.
 */
class SecurityViewModel @Inject constructor(
    appDataProvider: AppDataProvider,
    private val lockedAppsDao: LockedAppsDao
) : RxAwareViewModel() {

    val appDataListLiveData = MediatorLiveData<List<AppLockItemItemViewState>>()

    private var installedApps: List<AppData>? = null
    /**
     * Stays empty until the locked-apps source first emits, so an early publish shows every app
     * unlocked.
     */
    private var lockedPackages: Set<String> = emptySet()

    init {
        appDataListLiveData.addSource(appDataProvider.lockedApps()) { lockedApps ->
            lockedPackages = lockedApps.map { it.packageName }.toSet()
            publish()
        }
        // Loaded on an IO thread and delivered on the main thread, so both callbacks touch the
        // fields on one thread. An error is only printed, and the list stays unpublished.
        disposables += appDataProvider.fetchInstalledAppList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apps ->
                installedApps = apps
                publish()
            }, { it.printStackTrace() })
    }

    private fun publish() {
        val apps = installedApps ?: return
        // Example: apps A, B and C with the locked set {B} give the rows unlocked, locked,
        // unlocked, in the apps' order.
        appDataListLiveData.value = apps.map { AppLockItemItemViewState(it, lockedPackages.contains(it.packageName)) }
    }

    fun lockApp(appLockItemViewState: AppLockItemItemViewState) {
        write { lockedAppsDao.lockApp(LockedAppEntity(appLockItemViewState.packageName)) }
    }

    fun unlockApp(appLockItemViewState: AppLockItemItemViewState) {
        write { lockedAppsDao.unlockApp(appLockItemViewState.packageName) }
    }

    private fun write(action: () -> Unit) {
        // Runs the DAO call on an IO thread. The subscription is kept in disposables, so it is
        // disposed when the view model is cleared.
        disposables += Completable.fromAction(action)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }
}
