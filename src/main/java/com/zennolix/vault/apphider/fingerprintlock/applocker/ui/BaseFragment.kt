/*
 * Base for fragments that fetch their view model, by the class the subclass names, from the
 * injected factory. DaggerFragment injects on attach, so the factory is already set when onCreate
 * runs.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A fragment injected on attach, whose view model is made by the injected factory.
 */
abstract class BaseFragment<VM : ViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass())
    }
}
