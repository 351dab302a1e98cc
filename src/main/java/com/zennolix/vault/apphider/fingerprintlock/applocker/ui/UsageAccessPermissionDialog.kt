/*
 * Bottom sheet that explains usage access and, on Permit, opens the usage-access settings screen
 * from a result fragment, so that fragment gets the outcome in onActivityResult. newInstance
 * stores the caller as mResultFragment and also as the target fragment when it is a Fragment.
 * onPermitClicked uses mResultFragment first and falls back to the target. Cancel only dismisses
 * the sheet.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.applocker.util.delegate.inflate
import com.zennolix.vault.apphider.fingerprintlock.databinding.DialogUsagePermissionBinding

class UsageAccessPermissionDialog : BaseBottomSheetDialog<UsageAccessPermissionViewModel>() {
    private val binding: DialogUsagePermissionBinding by inflate(R.layout.dialog_usage_permission)
    /**
     * The fragment that gets the result. A sheet that is recreated has lost it and uses its target
     * fragment, which the fragment manager restores.
     */
    var mResultFragment:Any? = null


    fun setResultFragment(_resultFragment:Any){
        mResultFragment=_resultFragment
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the sheet dialog, created later, uses
        // MyBottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun viewModelClass(): Class<UsageAccessPermissionViewModel> {
        return UsageAccessPermissionViewModel::class.java
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Permit goes through onPermitClicked; Cancel only dismisses without requesting anything.
        binding.buttonPermit.setOnClickListener {
            activity.also {
                onPermitClicked()
            }
        }

        binding.buttonCancel.setOnClickListener {
            activity.also {
                dismiss()
            }
        }
        return binding.root
    }

    private fun onPermitClicked() {
        // Set to false before leaving for settings, as the dialogs in SecurityFragment do; the
        // cast below fails unless the chosen object is a Fragment.
        AppContext.SHOW_LOCK=false
        ((mResultFragment ?: targetFragment) as Fragment)
            .startActivityForResult(
                IntentHelper.usageAccessIntent()
                , Permissionutilts.USAGE_ACCESS_SETTING_REQUESTCODE
            )

        // The sheet can be dismissed right away because the result is delivered to that fragment.
        dismiss()
    }

    companion object {
        fun newInstance(resultFragment:Any): AppCompatDialogFragment {
            val dia=UsageAccessPermissionDialog()
            dia.setResultFragment(resultFragment)
            // A non-Fragment caller leaves the target null; the request code matches the one used
            // for the settings intent.
            dia.setTargetFragment(resultFragment as? Fragment, Permissionutilts.USAGE_ACCESS_SETTING_REQUESTCODE)
            return dia
        }
    }
}
