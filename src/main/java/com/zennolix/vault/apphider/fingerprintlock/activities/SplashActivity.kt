/*
 * Runs a splash screen that animates a progress bar for six seconds while it tries to load a
 * native ad and an interstitial ad, then moves on to LockActivity. onCreate builds the animator
 * and calls initRemoteConfig, which calls loadAds; loadAds starts the animator and both ad loads.
 * When progress reaches 100 the activity shows the interstitial if it is ready, otherwise it opens
 * LockActivity directly; closing the interstitial also opens it. onResume covers the case where
 * progress finished while the activity was in the background. The isActivityOpend flag makes sure
 * LockActivity is started at most once.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.NativePopulateManager
import com.zennolix.vault.apphider.fingerprintlock.ads.SingleNativeHelper
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.utilts.Constants
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.formats.UnifiedNativeAd

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import kotlin.text.Charsets

class SplashActivity : BaseActivity<MainViewModel>() {
    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Set only by loadInt when interstitials are enabled and the network is up; stays null
     * otherwise, and every null check falls through to loadNextActivity.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Drives the progress bar from 0 to 100 over 6000 ms; each update also checks whether it is
     * time to leave the splash.
     */
    var va: ValueAnimator? = null
    /**
     * Becomes true only after loadAds has started the animator and the ad loads, so onResume
     * restarts the animator only for a load that has already begun.
     */
    var isadLoading = false
    /**
     * Last integer progress seen by the animator listener; onResume reads it to decide between
     * finishing and restarting.
     */
    var progressvalue = 0
    /**
     * Guard so repeated completion paths, such as the animator end and the interstitial close,
     * start LockActivity only once.
     */
    var isActivityOpend = false
    private var testads = false
    /**
     * Handles for the endless flash animations so onDestroy can stop them.
     */
    private val flashes = ArrayList<YoYo.YoYoString>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Constants.setDefaultPaths(AppContext.appContext!!)
        AppContext.SHOW_LOCK = false
        window.statusBarColor = Color.parseColor("#54a7e5")
        va = ValueAnimator.ofFloat(0f, 100f)
        va!!.duration = 6000
        va!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The float is truncated, so 99.7 becomes 99; only the final frame at 100f passes
                // the check below.
                val value: Int = (animation.animatedValue as Float).toInt()
                val progressBar: ProgressBar = findViewById(R.id.progressBar2)
                progressBar.setProgress(value)
                progressvalue = value
                if (progressvalue >= 100) {
                    // If the activity is not resumed at 100, nothing happens here, and onResume
                    // later sees progressvalue at 100 and calls progressCompleted.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (mInterstitialAd != null && mInterstitialAd!!.isLoaded()) {
                            mInterstitialAd!!.show()
                        } else {
                            loadNextActivity()
                        }
                    }
                }
            }
        })
        loadingAnimation()
        initRemoteConfig()
    }

    fun loadingAnimation() {
        flashes += YoYo.with(Techniques.Flash)
                .duration(5000)
                .repeat(YoYo.INFINITE)
                .playOn(findViewById<TextView>(R.id.textView_loading))
        flashes += YoYo.with(Techniques.Flash)
                .duration(5000)
                .repeat(YoYo.INFINITE)
                .playOn(findViewById<RelativeLayout>(R.id.ad_parent).getChildAt(0))
    }

    /**
     * Waits 2000 ms after a resume, then shows the ready interstitial or goes straight on; unlike
     * the animator path it does not check the lifecycle state.
     */
    fun progressCompleted() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                Log.d("MyMessage", "ON ANIMATION END : " + lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))

                if (mInterstitialAd != null && mInterstitialAd!!.isLoaded()) {
                    mInterstitialAd!!.show()
                } else {
                    loadNextActivity()
                }
                Log.d("MyMessage", "ON ANIMATION END")
            }
        }, 2000)
    }

    override fun onResume() {
        AppContext.SHOW_LOCK = false
        super.onResume()
        // Progress at 100 means the animator finished while paused; progress at 0 with loading
        // started means the animator never ran, so it is started again.
        if (progressvalue >= 100) {
            progressCompleted()
        } else if (progressvalue <= 0 && isadLoading) {
            va!!.start()
        }
    }

    /**
     * Returns early once isadLoading is set, so a second call does not restart the animator or
     * request the ads again.
     */
    fun loadAds() {
        if (isadLoading)
            return
        runOnUiThread(object : Runnable {
            public override fun run() {
                va!!.start()
                loadNative()
                loadInt()
                val adParent = findViewById<RelativeLayout>(R.id.ad_parent)
                adParent.setVisibility(View.VISIBLE)
                // Set last inside the posted runnable, so a call made before this runnable runs is
                // not blocked by the guard.
                isadLoading = true
            }
        })
    }

    fun loadNative() {

        Log.d("MyMessage", "SPLASH NATIVE : " + AdsConstant.native_splash)
        // A native_splash value of 1 together with a live connection enables the native ad; any
        // other case hides the ad container.
        if (AdsConstant.native_splash == 1 && isNetworkAvailable()) {

            val singleNativeHelper = SingleNativeHelper(this)
            singleNativeHelper.setOnSingleNativeListener(object : SingleNativeHelper.SingleNativeListener {
                override fun onFacebookLoaded(facebookNativeAd: NativeAd) {

                }

                override fun onAdmobLoaded(unifiedNativeAd: UnifiedNativeAd) {
                    Log.wtf("MyMessage", "ADMOB NATIVE LOADED")
                    NativePopulateManager.inflateAdmobNative(unifiedNativeAd, R.layout.ads_admob_native_splash, findViewById(R.id.ad_parent))
                }

                // On failure the container is hidden, so the flashing placeholder child disappears
                // with it.
                override fun onAdFailed() {
                    Log.wtf("MyMessage", "SINGLE NATIVE FAILED")
                    val adParent = findViewById<RelativeLayout>(R.id.ad_parent)
                    adParent.setVisibility(View.GONE)
                }
            })
            // Passes native_splash, the AdMob unit and the Facebook id to the helper; only the
            // AdMob callback fills the layout here.
            singleNativeHelper.loadNative(AdsConstant.native_splash, AdsConstant.admob_native_splash, AdsConstant.facebook_native)
        } else {
            val adParent = findViewById<RelativeLayout>(R.id.ad_parent)
            adParent.setVisibility(View.GONE)
        }
    }

    fun loadInt() {
        // Uses the same rule as loadNative: an int_splash value of 1 and a connected network;
        // otherwise mInterstitialAd stays null.
        if (AdsConstant.int_splash == 1 && isNetworkAvailable()) {
            mInterstitialAd = InterstitialAd(this)
            mInterstitialAd!!.setAdUnitId(AdsConstant.admob_int_splash)
            mInterstitialAd!!.setAdListener(object : AdListener() {
                public override fun onAdLoaded() {
                    Log.d("MyMessage", "SPLASH INT LOADED")
                }

                public override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("MyMessage", "SPLASH INT LOAD FAILED " + error.getCode() + " : " + error.getMessage())
                }

                // Closing the interstitial is the route to LockActivity whenever the ad was shown.
                public override fun onAdClosed() {
                    loadNextActivity()
                }
            })
            // The request adds AppContext.deviceId as a test device; setTestAds is the method in
            // this class that assigns that value.
            mInterstitialAd!!.loadAd(AdRequest.Builder().addTestDevice(AppContext.deviceId).build())
        }
    }

    /**
     * Opens LockActivity and finishes the splash so back does not return here; it does nothing if
     * it already ran or the activity is finishing.
     */
    fun loadNextActivity() {
        if (!isActivityOpend && !isFinishing) {
            isActivityOpend = true
            startActivity(Intent(this, LockActivity::class.java))
            finish()
        }
    }

    // Checks for network status
    private fun isNetworkAvailable(): Boolean {
        Log.e("MyMessage", "IS NETWORK CONNECTED")
        // Any exception while querying connectivity is swallowed and the method reports no
        // network.
        try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        } catch (e: Exception) {
        }
        return false
    }

    fun initRemoteConfig() {
        loadAds()
    }

    /**
     * Switches ad requests to test mode: it hashes ANDROID_ID into an uppercase MD5 device id,
     * registers it with MobileAds and replaces every AdMob unit id in AdsConstant; any exception
     * leaves whatever was already set.
     */
    fun setTestAds() {
        testads = true
        try {
            val android_id: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            AppContext.deviceId = md5(android_id).toUpperCase()
            Log.wtf("MyMessage", "TEST DEVICE ID : " + AppContext.deviceId)
            val testDeviceIds: MutableList<String> = Arrays.asList(AppContext.deviceId)
            val configuration: RequestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
            AdsConstant.admob_int_splash = "ca-app-pub-3940256099942544/1033173712"
            AdsConstant.admob_int = "ca-app-pub-3940256099942544/1033173712"
            AdsConstant.admob_native = "ca-app-pub-3940256099942544/2247696110"
            AdsConstant.admob_native_splash = "ca-app-pub-3940256099942544/2247696110"
            AdsConstant.admob_native_list = "ca-app-pub-3940256099942544/2247696110"
            AdsConstant.admob_banner_native = "ca-app-pub-3940256099942544/2247696110"
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes, always 32 characters, or an empty string
     * if MD5 is unavailable.
     */
    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest: ByteArray = digest.digest()

            // Create Hex String
            val hexString: StringBuffer = StringBuffer()
            for (i in messageDigest.indices) {
                // Masking with 0xFF turns a signed byte into 0 to 255; for example a byte of -1
                // becomes 255, giving "ff".
                var h: String = Integer.toHexString(0xFF and messageDigest[i].toInt())
                // Pads single-digit values, so a byte of 10 gives "a", which becomes "0a" and
                // keeps each byte at two characters.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
        return ""
    }

    override fun onDestroy() {
        if (mInterstitialAd != null) {
            // Removing the listener stops onAdClosed from calling loadNextActivity on a destroyed
            // activity.
            mInterstitialAd!!.setAdListener(null)
        }
        // The flashes repeat forever and would keep this activity's views.
        flashes.forEach { it.stop() }
        super.onDestroy()
    }
}
