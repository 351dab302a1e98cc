package com.zennolix.vault.apphider.fingerprintlock.applocker.util.delegate

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The fragment's binding of layoutId, inflated the first time it is read. */
fun <T : ViewDataBinding> Fragment.inflate(@LayoutRes layoutId: Int): Lazy<T> = lazy {
    DataBindingUtil.inflate<T>(layoutInflater, layoutId, null, false)
}
