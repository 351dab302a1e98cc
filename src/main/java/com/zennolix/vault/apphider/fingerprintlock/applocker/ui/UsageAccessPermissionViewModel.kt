/*
 * Holds no state; it gives UsageAccessPermissionDialog its injected view model type.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import javax.inject.Inject

class UsageAccessPermissionViewModel  @Inject constructor(

) : RxAwareViewModel()
