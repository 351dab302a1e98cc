/*
 * Shows the list of lockable apps and sends a tapped row through a permission check before asking
 * the view model to lock or unlock it. The adapter gets its rows from the view model's LiveData
 * once the activity exists. Permissions are checked on every resume and again when a settings
 * screen returns a result. Usage access is requested through a bottom sheet or a dialog, and
 * overlay permission through an alert dialog; once both are held the service is started.
 * AppContext.SHOW_LOCK is set to false before each settings screen is opened.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.ServiceStarter
import com.zennolix.vault.apphider.fingerprintlock.applocker.util.delegate.inflate
import com.zennolix.vault.apphider.fingerprintlock.databinding.FragmentSecurityBinding

class SecurityFragment : BaseFragment<SecurityViewModel>() {

    /**
     * Resolved through the inflate delegate; onCreateView attaches the adapter through it and
     * returns its root view.
     */
    private val binding: FragmentSecurityBinding by inflate(R.layout.fragment_security)

    /**
     * One adapter lives as long as the fragment: it is attached in onCreateView and filled and
     * wired to clicks in onActivityCreated.
     */
    private val adapter = AppLockListAdapter()

    /**
     * Keeps the last overlay dialog so showOverlayPermissionDialog can check isShowing; the field
     * is never reset to null.
     */
    private var overlayDialog: AlertDialog? = null

    override fun viewModelClass(): Class<SecurityViewModel> {
        return SecurityViewModel::class.java
    }

    companion object {
        fun newInstance() : SecurityFragment {
            return SecurityFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding.recyclerViewAppLockList.adapter = adapter
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The progress bar stays visible until the first list is emitted; each later emission
        // replaces the adapter's list.
        binding.progressBarAppsLoading.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.appDataListLiveData
                .observe(viewLifecycleOwner, Observer {
                    adapter.setAppDataList(it, requireContext())
                    binding.progressBarAppsLoading.visibility = View.GONE
                })

        adapter.appItemClicked = ::onAppSelected
    }

    /**
     * Usage access is checked before the lock state, so no lock or unlock happens without it; for
     * example, tapping a locked app while access is held calls unlockApp. If the fragment has no
     * activity, nothing happens.
     */
    private fun onAppSelected(selectedApp: AppLockItemItemViewState) {
        activity?.also { activity ->
            when {
                !Permissionutilts.hasUsageStatsPermission(activity) -> {
                    // The sheet is given this fragment as its result target, so the settings
                    // result comes back to onActivityResult with USAGE_ACCESS_SETTING_REQUESTCODE.
                    UsageAccessPermissionDialog.newInstance(this)
                            .show(activity.supportFragmentManager, "")
                }
                selectedApp.isLocked() -> {
                    viewModel.unlockApp(selectedApp)
                }
                else -> {
                    viewModel.lockApp(selectedApp)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs again each time the user comes back, including returning from a settings screen.
        checkPermissions()
    }

    /**
     * The two checks are independent: usage access held without overlay asks for overlay, and both
     * held starts the service. Missing usage access does nothing here and is asked for only when
     * an app is tapped.
     */
    fun checkPermissions() {
        // Usage Permission Granted But Alert Permission Not Granted
        if (Permissionutilts.hasUsageStatsPermission(requireContext()) &&!Permissionutilts.hasAlertWindowPermission(requireContext()) ) {
            showOverlayPermissionDialog()
        }

        //If Alert Permission and Usage Permission granted Then start service
        if ((Permissionutilts.hasUsageStatsPermission(requireContext())&&Permissionutilts.hasAlertWindowPermission(requireContext()))) {
            ServiceStarter.startService(requireContext())
            // ifHuaweiAlert is called only when getAutoStartPermission returns false; the service
            // start before it repeats on every resume while both permissions are held.
            val autoStartPermission = AutoStartHelper.getInstance().getAutoStartPermission(requireContext())
            if (!autoStartPermission) {
                Permissionutilts.ifHuaweiAlert(requireContext())
            }
        }
    }

    /**
     * show overlay permission dialog
     */
    private fun showOverlayPermissionDialog() {
        // onActivityResult and the onResume that follows both ask; one dialog is enough.
        if (overlayDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.overlaypermission))
        // Not cancelable, so the user has to choose Allow or Cancel.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.overlaypermissionreason))
        builder.setPositiveButton(getString(R.string.allow), DialogInterface.OnClickListener { dialog, which ->
            AppContext.SHOW_LOCK=false
            Permissionutilts.requestAlertWindowPermission(this)
            dialog.dismiss()
        })
        builder.setNegativeButton(getString(android.R.string.cancel), DialogInterface.OnClickListener { dialog, which ->
            overlayPermissionNotAllowed()
            dialog.dismiss()
        })
        // show() returns the dialog, which is stored for the isShowing check.
        overlayDialog = builder.show()
    }

    /**
     * show Usage permission dialog
     */
    private fun showUsagePermissionDialog() {
        // Reached only from onActivityResult when overlay was just granted but usage access is
        // missing; this dialog is not stored, so no isShowing check applies to it.
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.usagepermission))
        builder.setMessage(getString(R.string.usagepermissionreason))
        builder.setPositiveButton(getString(R.string.allow),DialogInterface.OnClickListener { dialog, which ->
            AppContext.SHOW_LOCK=false
            Permissionutilts.requestUsageStatsPermission(this)

            dialog.dismiss() })
        builder.setNegativeButton(getString(android.R.string.cancel),DialogInterface.OnClickListener { dialog, which ->
            usagePermissionNotAllowed()
            dialog.dismiss() })
        builder.show()
    }

    /**
     * overlay permission not allowed
     */
    private fun overlayPermissionNotAllowed() {
        // Reuses the reason text as the refusal message.
        Toast.makeText(requireContext(),getString(R.string.overlaypermissionreason), Toast.LENGTH_SHORT).show()
    }

    private fun usagePermissionNotAllowed() {
        Toast.makeText(requireContext(),getString(R.string.usagepermissionreason), Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three request codes are handled; any other code goes to super and the log
        // line only.
        if (requestCode == Permissionutilts.USAGE_ACCESS_SETTING_REQUESTCODE || requestCode == Permissionutilts.ALERT_WINDOW_BG_SETTING_REQUESTCODE || requestCode==AutoStartHelper.AUTO_START_CODE) {
            when {
                // Each branch checks the permission that was just requested, then asks for the
                // other one if it is still missing, or shows a toast if the request was refused.
                // For example, returning from usage settings with access granted but no overlay
                // opens the overlay dialog.
                requestCode == Permissionutilts.USAGE_ACCESS_SETTING_REQUESTCODE -> {
                    if (Permissionutilts.hasUsageStatsPermission(requireContext())) {
                        if (!Permissionutilts.hasAlertWindowPermission(requireContext())) {
                            showOverlayPermissionDialog()
                        }
                    } else {
                        usagePermissionNotAllowed()
                    }
                }
                requestCode==Permissionutilts.ALERT_WINDOW_BG_SETTING_REQUESTCODE -> {
                    if (Permissionutilts.hasAlertWindowPermission(requireContext())) {
                        if (!Permissionutilts.hasUsageStatsPermission(requireContext())) {
                            showUsagePermissionDialog()
                        }
                    } else {
                        overlayPermissionNotAllowed()
                    }
                }
                requestCode == AutoStartHelper.AUTO_START_CODE -> {
                    Permissionutilts.ifHuaweiAlert(requireContext())
                }
            }
            // After any of the three codes, holding both permissions leads to the same service
            // start and auto-start check as checkPermissions.
            if (Permissionutilts.hasUsageStatsPermission(requireContext())
                    &&Permissionutilts.hasAlertWindowPermission(requireContext())) {
                ServiceStarter.startService(requireContext())
                val autoStartPermission = AutoStartHelper.getInstance().getAutoStartPermission(requireContext())
                if (!autoStartPermission) {
                    Permissionutilts.ifHuaweiAlert(requireContext())
                }
            }
        }
        Log.d("MyMessage", "SECURITY FRAGMENT ACTIVITY RESULT : ${AppContext.SHOW_LOCK}")
    }

}
