/*
 * Serves view models to ViewModelProvider from a Dagger map of view model classes to providers.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Makes each view model through the provider registered for its class.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class only, so an unregistered class, a subclass included, throws.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast holds as long as each map key sits next to a provider of that same class.
        return creator.get() as T
    }
}
