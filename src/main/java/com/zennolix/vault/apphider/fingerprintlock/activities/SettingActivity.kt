/*
 * Runs the app lock's settings screen. Its rows open the change-lock flow, the security question
 * screen, the disguise screen, feedback and share. On creation it shows a native banner and a
 * single native ad, and starts an endless flash animation on the filter root. Changing the lock is
 * a round trip: resetpassword copies the stored PIN or pattern into fields, blanks both in TinyDB
 * and starts LockActivity. onActivityResult then writes the copy back unless the result is
 * RESULT_OK.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import com.zennolix.vault.apphider.fingerprintlock.ads.NativePopulateManager
import com.zennolix.vault.apphider.fingerprintlock.ads.SingleNativeHelper
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.utilts.Feedback
import com.zennolix.vault.apphider.fingerprintlock.utilts.Share
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

class SettingActivity : BaseActivity<MainViewModel>() {
    /**
     * Lock type captured by resetpassword: 0 means PIN and 1 means pattern. onActivityResult
     * writes it back to "selected_lock".
     */
    var selectedlock: Int = 0
    /**
     * Assigned in onCreate before any click listener can run resetpassword.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Request code that lets onActivityResult recognise the result coming back from LockActivity.
     */
    private val ACTION_RESETPASS = 155
    /**
     * Holds the PIN or pattern that was stored before resetpassword blanked both keys. It is the
     * only copy left while LockActivity runs.
     */
    var tempPinOrPattern: String = ""
    /**
     * Kept so onDestroy can stop the animation. It stays null until loadNativeAd has run.
     */
    private var flash: YoYo.YoYoString? = null

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    private fun loadAd() {
        var nativeBanner = findViewById<NativeBannerView>(R.id.native_banner)
        nativeBanner.loadAd(
            AdsConstant.native_banner_settingactivity,
            AdsConstant.admob_banner_native,
            AdsConstant.facebook_banner_native
        )
        // The single native ad loads after the banner request has been issued, and the flash
        // animation starts with it.
        loadNativeAd()
    }

    fun loadNativeAd() {
        var singleNativeHelper = SingleNativeHelper(this)
        // The listener is attached before loadNative, so the callbacks are in place when the load
        // starts.
        singleNativeHelper.setOnSingleNativeListener(object :
            SingleNativeHelper.SingleNativeListener {
            override fun onAdmobLoaded(_unifiedNativeAd: UnifiedNativeAd) {

                Log.wtf("MyMessage", "ADMOB NATIVE LOADED UTILITY FRAGMENT")
                // Inflating only happens when the layout contains native_ad_parent; otherwise the
                // loaded ad is dropped.
                if (findViewById<RelativeLayout>(R.id.native_ad_parent) != null) {
                    var lay = findViewById<RelativeLayout>(R.id.native_ad_parent)
                    NativePopulateManager.inflateAdmobNative(_unifiedNativeAd, R.layout.ads_admob_native_folderlist, lay!!)
                }

            }

            override fun onFacebookLoaded(_facebookNativeAd: NativeAd) {

                Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED UTILITY FRAGMENT")
                if (findViewById<RelativeLayout>(R.id.native_ad_parent) != null) {
                    var lay = findViewById<RelativeLayout>(R.id.native_ad_parent)
                    NativePopulateManager.inflateFacebookNative(_facebookNativeAd, R.layout.ads_facebook_folder_list, lay!!)
                }

            }

            override fun onAdFailed() {

                Log.wtf("MyMessage", "SINGLE NATIVE FAILED UTILITY FRAGMENT")
                if (findViewById<RelativeLayout>(R.id.native_ad_parent) != null) {
                    var lay = findViewById<RelativeLayout>(R.id.native_ad_parent)
                    // On failure the container is hidden, so it leaves no empty space.
                    lay.visibility = View.GONE
                }
            }

        })
        singleNativeHelper.loadNative(
            AdsConstant.native_utility_Fragment,
            AdsConstant.admob_native,
            AdsConstant.facebook_native
        )
        // Each flash cycle lasts 8000 ms and repeats until stopped. It starts whether or not an ad
        // loads.
        flash = YoYo.with(Techniques.Flash)
            .duration(8000)
            .repeat(YoYo.INFINITE)
            .playOn(findViewById<ConstraintLayout>(R.id.filter_root))
    }

    override fun onDestroy() {
        // The flash repeats forever and would keep this activity's views.
        flash?.stop()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Created before setClickListeners and loadAd, which both depend on the activity being
        // ready.
        tinyDB = TinyDB(this)
        var textViewAppName = findViewById<TextView>(R.id.textView_appname2)
        textViewAppName.text = getString(R.string.settings)
        findViewById<ImageView>(R.id.imageView_drawer).setOnClickListener {

            // The drawer icon works as a back button on this screen.
            finish()
        }
        setClickListeners()
        loadAd()
    }

    fun setClickListeners() {
        findViewById<ConstraintLayout>(R.id.constraintLayout_changelock).setOnClickListener { resetpassword() }
        findViewById<ConstraintLayout>(R.id.constraintLayout_security_question)
            .setOnClickListener {
                var securityQuestionActivityintent = Intent(this, SecurityQuestionActivity::class.java)
                securityQuestionActivityintent.putExtra("create", true)
                securityQuestionActivityintent.putExtra("fromsettings", true)
                startActivity(securityQuestionActivityintent)
            }
        findViewById<ConstraintLayout>(R.id.constraintLayout_lockdisguise).setOnClickListener {
            val intent = Intent(this, LockDisguiseToCrashActivity::class.java)
            startActivity(intent)
        }
        findViewById<ConstraintLayout>(R.id.constraintLayout_feedback).setOnClickListener { Feedback(this, this) }
        findViewById<ConstraintLayout>(R.id.constraintLayout_share)
            .setOnClickListener { Share(this, this) }

    }

    // Remembers the current lock, clears it and lets LockActivity set a new one
    fun resetpassword() {
        // Any stored value other than 0 counts as a pattern; for example, 2 gives selectedlock 1.
        // If the key is missing, the default of 0 selects the PIN.
        if (tinyDB.getInt("selected_lock", 0) == 0) {
            tempPinOrPattern = tinyDB.getString("saved_pin")
            selectedlock = 0

        } else {
            tempPinOrPattern = tinyDB.getString("saved_pattern")
            selectedlock = 1

        }
        // Both keys are blanked whatever the lock type, so no old secret stays in TinyDB while
        // LockActivity is open.
        tinyDB.putString("saved_pin", "")
        tinyDB.putString("saved_pattern", "")
        var intent = Intent(this, LockActivity::class.java)
        intent.putExtra("fromsetting", true)
        // The result comes back to onActivityResult through ACTION_RESETPASS.
        startActivityForResult(intent, ACTION_RESETPASS);

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTION_RESETPASS) {
            // No new lock was set, so restore the previous one
            if (resultCode != RESULT_OK) {
                // Writes back the type read in resetpassword, replacing whatever LockActivity may
                // have stored in the meantime.
                tinyDB.putInt("selected_lock", selectedlock)
                if (selectedlock == 0) {
                    tinyDB.putString("saved_pin", tempPinOrPattern)
                    tinyDB.putString("saved_pattern", "")
                } else {
                    tinyDB.putString("saved_pin", "")
                    tinyDB.putString("saved_pattern", tempPinOrPattern)

                }
            }
        }
    }
}
