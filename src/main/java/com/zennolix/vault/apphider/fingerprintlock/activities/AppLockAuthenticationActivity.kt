/*
 * Shows a lock screen in front of another app and reopens that app once the user gets past it.
 * onCreate reads the target package from the "launchedapp" extra and marks the locker service as
 * UNLOCKING. If TinyDB flags the package as disguised, it shows a fake "has stopped" dialog;
 * otherwise it shows the app's icon and label, the PIN or pattern view, and a biometric button
 * when the device supports it. Every way of getting through (PIN or pattern success, lock
 * creation, biometric success, or a right swipe on the fake dialog) ends in closeThisActivity. The
 * back button and the dialog's OK or cancel send the user to the home screen instead.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews.PatternView
import com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews.PinView
import com.zennolix.vault.apphider.fingerprintlock.utilts.OnSwipeTouchListener
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import java.util.concurrent.Executor

class AppLockAuthenticationActivity : BaseActivity<MainViewModel>(),
    PatternView.AuthenticationListener, PinView.AuthenticationListener {
    /**
     * Package name of the guarded app. It stays empty until onCreate reads it from the intent.
     */
    var launchedApp: String = ""
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    override fun viewModelClass() = MainViewModel::class.java
    lateinit var tinyDB: TinyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_app_lock_authentication)
        AppContext.SHOW_LOCK = false


        // Tells the locker service an unlock attempt is in progress. closeThisActivity later moves
        // the state to UNLOCKED.
        AppLockerService.STATE = AppLockerService.State.UNLOCKING

        tinyDB = TinyDB(this)

        // Both !! throw if the activity is started without extras or without a "launchedapp"
        // string, so every caller must supply it.
        launchedApp = intent.extras!!.getString("launchedapp")!!



        // With an empty package name nothing is wired up, and only the bare layout is shown.
        if (launchedApp.isNotEmpty()) {

            // The key is built per package, so for example "com.example.mail" is checked under
            // "com.example.mail_is_lock_disguised".
            if (tinyDB.getBoolean("${launchedApp}_is_lock_disguised")) {
                showCrashDialog()
            } else {
                getAppData()
                setClickListeners()
                initLockType()
                checkBiometric()
            }


        }
    }

    /**
     * Both views get this activity as their listener whichever one is visible. A stored
     * "selected_lock" of 0 shows the PIN view, and any other value shows the pattern view.
     */
    fun initLockType() {
        findViewById<PatternView>(R.id.pattern_view).setOnAuthenticationListner(this)
        findViewById<PinView>(R.id.pin_view).setOnAuthenticationListner(this)
        if (tinyDB.getInt("selected_lock") == 0) {
            findViewById<PinView>(R.id.pin_view).visibility = View.VISIBLE
            findViewById<PatternView>(R.id.pattern_view).visibility = View.GONE
        } else {
            findViewById<PinView>(R.id.pin_view).visibility = View.GONE
            findViewById<PatternView>(R.id.pattern_view).visibility = View.VISIBLE

        }
    }

    private fun getAppData() {
        // Throws NameNotFoundException if the package is not installed, so the target must exist
        // on the device.
        val appInfo = packageManager.getApplicationInfo(launchedApp, PackageManager.GET_UNINSTALLED_PACKAGES)

        findViewById<ImageView>(R.id.imageView_app_icon).setImageDrawable(
            packageManager.getApplicationIcon(
                appInfo
            )
        )
        findViewById<TextView>(R.id.textView_appname).text =
            packageManager.getApplicationLabel(appInfo)
    }

    private fun setClickListeners() {
    }

    private fun closeThisActivity() {

        // The state and flag are updated before the target is launched, so the service sees the
        // app as unlocked when it comes to the front.
        AppLockerService.STATE = AppLockerService.State.UNLOCKED
        AppContext.SHOW_LOCK = true
        // getLaunchIntentForPackage returns null for a package with no launcher activity, and the
        // !! below then throws.
        var intentLaunchNewApp =
            packageManager.getLaunchIntentForPackage(launchedApp)
        // NEW_TASK is needed because the target app runs in its own task rather than this one.
        intentLaunchNewApp!!.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intentLaunchNewApp)



        //This call will finish all the activities that share the same affinity on the task.
        finishAffinity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // gotohome opens the home screen and calls finish, so the guarded app is not revealed by
        // backing out.
        gotohome()
    }

    override fun onLockCreated() {
        // Creating a new lock is treated like a successful unlock.
        closeThisActivity()

    }

    override fun onAuthenticationSuccess() {
        closeThisActivity()

    }

    override fun onFakeAuthenticationSuccess() {

    }

    override fun onAuthenticationFailed() {

    }

    fun checkBiometric() {
        val biometricManager = BiometricManager.from(this)
        // Only these four results are handled. Any other code leaves the biometric icon's
        // visibility as the layout defines it.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.imageView_biometric).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        showBiomertricDialog()
                    }
                })
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {

                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            }
        }


    }

    private fun showBiomertricDialog() {
        // The main executor lets the callbacks touch the UI and finish the activity directly. The
        // prompt is rebuilt on every tap of the icon.
        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Also called when the user presses the negative Cancel button, so cancelling
                // shows an error toast and leaves the lock screen in place.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(
                        applicationContext,
                        "Authentication error: $errString", Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    closeThisActivity()

                }

                // Called for a biometric that does not match. The system prompt stays open for
                // another try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        applicationContext, "Authentication failed",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for ${getString(R.string.app_name)}")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()


        biometricPrompt.authenticate(promptInfo)


    }

    fun showCrashDialog() {
        // The disguise panel covers the lock UI behind the fake crash dialog.
        findViewById<ConstraintLayout>(R.id.lock_disguise_panel).visibility = View.VISIBLE
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.crash_alert_dialog, null)
        builder.setView(dialogView)


        val message = dialogView.findViewById<TextView>(R.id.message_dialog)
        val okButton = dialogView.findViewById<Button>(R.id.button_ok)
        val swipeView = dialogView.findViewById<LinearLayout>(R.id.swipe_view)

        val appInfo = packageManager.getApplicationInfo(launchedApp, PackageManager.GET_UNINSTALLED_PACKAGES)

        // The dialog is created before the listeners are set, so each listener can refer to it to
        // dismiss it.
        var dialog = builder.create()
        message.text =
            "Unfortunately, ${packageManager.getApplicationLabel(appInfo)} has stopped."

        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                gotohome()
            }
        })
        // Dismissing the dialog by back or an outside tap also goes home instead of leaving the
        // user on the disguise panel.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialogInterface: DialogInterface?) {
                gotohome()
            }
        })

        // A right swipe on swipe_view is the hidden way past the disguise. It dismisses the dialog
        // and unlocks exactly as a successful authentication does.
        val onTouchListener = OnSwipeTouchListener(this)
        onTouchListener.setOnSwipeListener(object : OnSwipeTouchListener.OnSwipe {
            override fun OnSwipeRight() {
                dialog.dismiss()
                closeThisActivity()
            }
        })
        swipeView.setOnTouchListener(onTouchListener)
        dialog.show()
    }

    private fun gotohome() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Starting the home screen and then finishing keeps the lock screen out of the back stack.
        startActivity(startMain)
        finish()
    }

    override fun onResume() {
        // Cleared on every resume, not only in onCreate, so returning to this screen resets the
        // flag before super runs.
        AppContext.SHOW_LOCK = false
        super.onResume()
    }
}
