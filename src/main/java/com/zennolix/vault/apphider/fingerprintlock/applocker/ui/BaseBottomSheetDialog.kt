/*
 * Base for bottom sheets that are injected on attach and then get a view model of the class the
 * subclass names, built by the injected factory. Injection must come first, because onCreate reads
 * the factory. Child fragments are injected through the same dispatching injector.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * A bottom sheet injected on attach, whose view model is made by the injected factory.
 */
abstract class BaseBottomSheetDialog<VM : ViewModel> : BottomSheetDialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    protected lateinit var viewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the fields are set before any lifecycle code that may
        // use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass())
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector
}
