package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the view model's subscriptions and disposes of them when the view model is cleared.
 */
abstract class RxAwareViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    protected operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
