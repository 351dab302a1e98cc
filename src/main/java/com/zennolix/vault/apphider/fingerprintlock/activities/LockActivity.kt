/*
 * Shows a full-screen lock that lets a first-time user create a PIN or pattern, or asks a
 * returning user to unlock with it or with a biometric prompt. The PIN and pattern views report
 * through the listener callbacks. Each success path ends in loadMainActivity, which either
 * finishes, asks for a security question first, or opens MainActivity. Wrong entries are counted
 * in checkForgetPassword, and past a threshold a forgot-password card opens
 * SecurityQuestionActivity. A confirmed answer comes back through onActivityResult, which clears
 * the saved lock and restarts this screen. AppContext.SHOW_LOCK is false while the lock is up and
 * set true before leaving through onLockCreated or loadMainActivity.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews.PatternView
import com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews.PinView
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.concurrent.Executor

class LockActivity : BaseActivity<MainViewModel>(),
    PatternView.AuthenticationListener, PinView.AuthenticationListener {
    override fun viewModelClass(): Class<MainViewModel> =
        MainViewModel::class.java
    private var intruderPath = ""
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    /**
     * Request codes tell the two SecurityQuestionActivity launches apart in onActivityResult: 154
     * creates an answer, 155 checks one.
     */
    private val ACTION_CREATE_SECURITY_QUESTION = 154
    private val ACTION_CHECK_SECURITY_QUESTION = 155
    /**
     * Failure threshold for the forgot-password card; with 3, the third wrong entry in a row shows
     * it.
     */
    var noOfAttempttoshowforgetpas = 3
    /**
     * Reset only when the forgot-password card is tapped, not when it is closed. After closing at
     * 3, the next failure makes it 4, which is still at least 3, so the card reappears at once.
     */
    var incorrectatempts = 0
    /**
     * Persisted keys read or written here: selected_lock, securityquestion_ans, saved_pin,
     * saved_pattern and captureintruder.
     */
    private lateinit var tinyDB: TinyDB

    /**
     * Looks up the banner by id, so it must run after setContentView has inflated the layout.
     */
    private fun loadAd() {
        val nativeBanner = findViewById<NativeBannerView>(R.id.native_banner)
        nativeBanner.loadAd(
            AdsConstant.native_banner_lock,
            AdsConstant.admob_banner_native,
            AdsConstant.facebook_banner_native
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView, which is why the window setup
        // comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_lock)
        AppContext.SHOW_LOCK = false
        tinyDB = TinyDB(this)
        // Written on every creation, overwriting any earlier value of this key.
        tinyDB.putBoolean("captureintruder", true)
        loadAd()
        setClickListener()

    }

    private fun setClickListener() {
        initLockType()
        checkBiometric()
    }

    /**
     * If neither a PIN nor a pattern exists, the picker panel is shown and each icon switches the
     * visible view. Otherwise the stored selected_lock decides which view asks for the existing
     * lock, and the picker is hidden.
     */
    private fun initLockType() {
        findViewById<PatternView>(R.id.pattern_view).setOnAuthenticationListner(this)
        findViewById<PinView>(R.id.pin_view).setOnAuthenticationListner(this)
        // No lock set yet: let the user pick between PIN (0) and pattern (1)
        if (!findViewById<PinView>(R.id.pin_view).isPinCreated() && !findViewById<PatternView>(
                R.id.pattern_view
            ).isPatternCreated()
        ) {
            findViewById<ImageView>(R.id.imageView_pin).setOnClickListener {
                findViewById<PinView>(R.id.pin_view).visibility = View.VISIBLE
                findViewById<PatternView>(R.id.pattern_view).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.selected_lock_type_panel).setBackgroundResource(
                    R.drawable.pin_selected_bg
                )
                findViewById<ImageView>(R.id.imageView_pin).alpha = 1f
                findViewById<ImageView>(R.id.imageView_pattern).alpha = .5f
                // 0 means PIN; it is stored at once so the else branch restores the same view on
                // the next launch.
                tinyDB.putInt("selected_lock", 0)
                // Both views are reset so partial input from the other lock type does not carry
                // over.
                findViewById<PinView>(R.id.pin_view).restPin()
                findViewById<PatternView>(R.id.pattern_view).resetPattern()
            }
            findViewById<ImageView>(R.id.imageView_pattern).setOnClickListener {
                findViewById<PinView>(R.id.pin_view).visibility = View.GONE
                findViewById<PatternView>(R.id.pattern_view).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.selected_lock_type_panel).setBackgroundResource(
                    R.drawable.pattern_selected_bg
                )
                findViewById<ImageView>(R.id.imageView_pin).alpha = .5f
                findViewById<ImageView>(R.id.imageView_pattern).alpha = 1f
                tinyDB.putInt("selected_lock", 1)
                findViewById<PinView>(R.id.pin_view).restPin()
                findViewById<PatternView>(R.id.pattern_view).resetPattern()
            }

            findViewById<ConstraintLayout>(R.id.selected_lock_type_panel).visibility = View.VISIBLE
        } else {
            // Any stored value other than 0 shows the pattern, as 1 does from the pattern picker.
            if (tinyDB.getInt("selected_lock") == 0) {
                findViewById<PinView>(R.id.pin_view).visibility = View.VISIBLE
                findViewById<PatternView>(R.id.pattern_view).visibility = View.GONE
            } else {
                findViewById<PinView>(R.id.pin_view).visibility = View.GONE
                findViewById<PatternView>(R.id.pattern_view).visibility = View.VISIBLE
            }

            findViewById<ConstraintLayout>(R.id.selected_lock_type_panel).visibility = View.GONE
        }

    }

    /**
     * Runs after a new lock is made. When opened with fromsetting true, it returns RESULT_OK to
     * the caller. Otherwise it continues like a successful unlock.
     */
    override fun onLockCreated() {
        if (intent.hasExtra("fromsetting") && intent.getBooleanExtra("fromsetting", false)) {
            AppContext.SHOW_LOCK = true
            setResult(RESULT_OK)
            finish()
        } else
            loadMainActivity()

    }

    /**
     * Differs from onAuthenticationSuccess only in the AppContext flag value it sets before the
     * same navigation.
     */
    override fun onFakeAuthenticationSuccess() {
        AppContext.UBLOCKED_BY_FAKELOCK = true
        loadMainActivity()
    }

    override fun onAuthenticationFailed() {
        checkForgetPassword()
    }


    override fun onAuthenticationSuccess() {
        AppContext.UBLOCKED_BY_FAKELOCK = false
        loadMainActivity()
    }

    /**
     * Checked in order. A lock shown on resume or shake just finishes to reveal what was
     * underneath. If no security answer is saved, its creation comes next. Otherwise MainActivity
     * opens and this screen closes.
     */
    fun loadMainActivity() {
        if ((intent.hasExtra("fromresume") && intent.getBooleanExtra(
                "fromresume",
                false
            )) || (intent.hasExtra("fromshake") && intent.getBooleanExtra(
                "fromshake",
                false
            ))
        ) {
            AppContext.SHOW_LOCK = true
            finish()
        } else if (tinyDB.getString("securityquestion_ans").isNullOrEmpty()) {
            val intent = Intent(this, SecurityQuestionActivity::class.java)
            intent.putExtra("create", true)
            AppContext.SHOW_LOCK = true
            // This activity is not finished here, so it stays alive to receive the result.
            startActivityForResult(intent, ACTION_CREATE_SECURITY_QUESTION)
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("intruder", intruderPath)
            AppContext.SHOW_LOCK = true
            startActivity(intent)
            finish()
        }
    }

    /**
     * Biometric unlock is offered only after a PIN or pattern exists, so a first-time user must
     * create one first.
     */
    private fun checkBiometric() {
        if (!findViewById<PinView>(R.id.pin_view).isPinCreated() && !findViewById<PatternView>(
                R.id.pattern_view
            ).isPatternCreated()
        ) return
        val manager = BiometricManager.from(this@LockActivity)
        // Any other result code matches no branch and leaves the icon's visibility unchanged.
        when (manager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.imageView_biometric).setOnClickListener {

                    showBiomertricDialog()
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            }
        }
    }

    /**
     * The prompt and callback are rebuilt on each tap. The main-thread executor makes the Toast
     * and activity calls in the callbacks run on the UI thread.
     */
    private fun showBiomertricDialog() {
        executor = ContextCompat.getMainExecutor(this)
        val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Reached on errors such as pressing the cancel button; only a toast appears and the
            // lock stays.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(
                    applicationContext, "Authentication error: $errString", Toast.LENGTH_SHORT
                )
                    .show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                AppContext.UBLOCKED_BY_FAKELOCK = false
                loadMainActivity()


            }

            // A single unmatched scan; the prompt stays open and this is not counted in
            // incorrectatempts.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(applicationContext, "Authentication failed", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, callback)
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("Biometric login for " + getString(R.string.app_name))
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText(getString(android.R.string.cancel)).build()

        biometricPrompt.authenticate(promptInfo)
    }


    /**
     * Counts one failed PIN or pattern entry. With threshold 3, the first two failures only hide
     * the card and refresh the biometric icon. The third slides the card in and hides the
     * biometric icon.
     */
    private fun checkForgetPassword() {
        // While the card is showing, further failures are not counted.
        if (findViewById<CardView>(R.id.forgotpassword).visibility == View.VISIBLE) return
        incorrectatempts++
        if (incorrectatempts >= noOfAttempttoshowforgetpas) {
            YoYo.with(Techniques.SlideInUp).duration(1000)
                .playOn(findViewById(R.id.forgotpassword))
            findViewById<CardView>(R.id.forgotpassword).visibility = View.VISIBLE
            // Hidden so the card is the only recovery option. Closing the card calls
            // checkBiometric to bring the icon back.
            findViewById<ImageView>(R.id.imageView_biometric).visibility = View.GONE
            // Tapping the card clears the count before the security question is checked.
            findViewById<CardView>(R.id.forgotpassword).setOnClickListener {
                incorrectatempts = 0
                restorePass()
            }
            findViewById<ImageView>(R.id.imageView_close_forget).setOnClickListener {
                findViewById<CardView>(R.id.forgotpassword).visibility = View.GONE
                checkBiometric()
            }
        } else {
            findViewById<CardView>(R.id.forgotpassword).visibility = View.GONE
            checkBiometric()
        }
    }

    /**
     * The result is handled in onActivityResult; only RESULT_OK leads to resetpassword.
     */
    fun restorePass() {
        val intent = Intent(this, SecurityQuestionActivity::class.java)
        intent.putExtra("check", true)
        startActivityForResult(intent, ACTION_CHECK_SECURITY_QUESTION)

    }

    /**
     * Empties the stored PIN and pattern, sets the selection back to PIN (0), and starts a fresh
     * LockActivity in place of this one so initLockType runs again.
     */
    fun resetpassword() {
        tinyDB.putString("saved_pin", "")
        tinyDB.putString("saved_pattern", "")
        tinyDB.putInt("selected_lock", 0)
        startActivity(Intent(this, LockActivity::class.java))
        finish()
    }

    /**
     * Any result other than RESULT_OK is ignored for both request codes, leaving this screen as it
     * was.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTION_CREATE_SECURITY_QUESTION) {
            if (resultCode == RESULT_OK) {
                loadMainActivity()
            }
        } else if (requestCode == ACTION_CHECK_SECURITY_QUESTION) {
            if (resultCode == RESULT_OK) {
                resetpassword()
            }
        }
    }

    /**
     * When shown on resume or shake, back presses are swallowed, so the only way out is to unlock.
     */
    override fun onBackPressed() {
        if (intent.hasExtra("fromresume") && intent.getBooleanExtra(
                "fromresume",
                false
            )
        ) return
        if (intent.hasExtra("fromshake") && intent.getBooleanExtra(
                "fromshake",
                false
            )
        ) return

        super.onBackPressed() }
}
