package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import javax.inject.Inject

/**
 * The screens that hold no state of their own share this empty view model.
 */
class MainViewModel @Inject constructor() : RxAwareViewModel()
