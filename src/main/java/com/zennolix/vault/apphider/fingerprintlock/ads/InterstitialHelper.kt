/*
 * Loads one interstitial ad from AdMob, Facebook or both in turn, then reports the outcome through
 * a single InterstitialListener. A config number picks the network and the order, and each load
 * races a CountDownTimer so a silent network still ends in a result. When mediation is on, a
 * failure or timeout starts the other network once, with mediation off. The ad objects and the
 * listener are shared fields, so showInterstitial and isAdLoaded act on whichever ad the latest
 * load left behind.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

import android.os.CountDownTimer
import android.util.Log
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError

/**
 * The constructor values are copied into vars in init, so reassigning _config or an id changes
 * what the next startLoadingAd call requests.
 */
class InterstitialHelper(_config: Int, _admob_id: String, _fb_id: String) {
    var _config: Int
    var _admob_id: String
    var _fb_id: String
    /**
     * This field is read when each callback fires, not when the load starts, and while it is null
     * every result is dropped.
     */
    var myInterstitialListener: InterstitialListener? = null
    internal var admobInterstitialAd: InterstitialAd? = null
    internal var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null
    private var pendingFacebookTimer: CountDownTimer? = null

    interface InterstitialListener {
        fun onAdLoaded()
        fun onAdFailed()
    }

    init {
        this._config = _config
        this._admob_id = _admob_id
        this._fb_id = _fb_id
    }

    public fun startLoadingAd() {
        loadInterstitial(_config, _admob_id, _fb_id)
    }

    // mediation: fall back to Facebook when AdMob fails or times out
    fun loadAdmobInterstitial(admob_id: String, fb_id: String, mediation: Boolean) {

        // A second call while AdMob is still loading returns at once and starts no timer, so the
        // caller gets only the result of the load already under way.
        if (admobInterstitialAd != null) {
            if (admobInterstitialAd!!.isLoading) return
        }
        // The tick interval does nothing; only onFinish matters. This timer is kept in a local
        // variable, so only this request's callbacks can cancel it.
        val admobTimoutCounter = object : CountDownTimer(AdsConstant.admobIntTimeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                // Detaching the listener stops a late load or failure from reporting a second
                // result after the timeout has already decided. The request is dropped too, so a
                // later load is not taken for one still under way.
                admobInterstitialAd!!.setAdListener(null)
                admobInterstitialAd = null
                // The fallback passes mediation as false, so at most two networks are tried for
                // each request and the calls never loop.
                if (mediation) {
                    loadFacebookInterstitial(fb_id, admob_id, false)
                } else {
                    if (myInterstitialListener != null) {
                        myInterstitialListener!!.onAdFailed()
                    }

                }

            }
        }.start()
        // Each call builds a new ad object and overwrites the field, so an earlier ad that was
        // already loaded can no longer be shown.
        admobInterstitialAd = InterstitialAd(AppContext.appContext)
        admobInterstitialAd!!.setAdUnitId(admob_id)
        admobInterstitialAd!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                admobTimoutCounter.cancel()
                if (myInterstitialListener != null) {
                    myInterstitialListener!!.onAdLoaded()
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                admobTimoutCounter.cancel()
                if (mediation) {
                    loadFacebookInterstitial(fb_id, admob_id, false)
                } else {
                    if (myInterstitialListener != null) {
                        myInterstitialListener!!.onAdFailed()
                    }
                }
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
            }
        })
        // The request marks AppContext.deviceId as a test device.
        admobInterstitialAd!!.loadAd(AdRequest.Builder().addTestDevice(AppContext.deviceId).build())
    }

    // mediation: fall back to AdMob when Facebook fails or times out
    fun loadFacebookInterstitial(fb_id: String, admob_id: String, mediation: Boolean) {
        // The timer of a load that this one replaces would otherwise act on the new ad.
        pendingFacebookTimer?.cancel()
        val facebookTimoutCounter = object : CountDownTimer(AdsConstant.admobIntTimeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Unlike the AdMob timeout, this keeps the ad object in its field, so the last
                // Facebook ad can still be tested by isAdLoaded and showInterstitial.
                facebookInterstitialAd!!.setAdListener(null)
                if (mediation) {
                    loadAdmobInterstitial(admob_id, fb_id, false)

                } else {
                    if (myInterstitialListener != null) {
                        myInterstitialListener!!.onAdFailed()
                    }
                }
            }
        }.start()
        // The timer is stored so the next Facebook load can cancel it.
        pendingFacebookTimer = facebookTimoutCounter

        facebookInterstitialAd = com.facebook.ads.InterstitialAd(AppContext.appContext, fb_id)
        facebookInterstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e("MyMessage", "FB Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("MyMessage", "FB Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad?, adError: AdError) {
                facebookTimoutCounter.cancel()
                Log.e(
                    "MyMessage",
                    "FB Interstitial ad failed to load: " + adError.getErrorMessage()
                            + " : " + adError.errorCode
                )
                // With config 4, if Facebook fails after 2 s, AdMob then gets its own full 6 s, so
                // the listener can wait up to about 8 s, or 12 s when both time out.
                if (mediation) {
                    loadAdmobInterstitial(admob_id, fb_id, false)

                } else {
                    if (myInterstitialListener != null) {
                        myInterstitialListener!!.onAdFailed()
                    }
                }

            }

            override fun onAdLoaded(ad: Ad) {
                facebookTimoutCounter.cancel()
                if (myInterstitialListener != null) {
                    myInterstitialListener!!.onAdLoaded()
                }
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }
        })

        facebookInterstitialAd!!.loadAd()
    }

    // 1: AdMob only, 2: Facebook only, 3: AdMob then Facebook, 4: Facebook then AdMob
    fun loadInterstitial(config: Int, admob_id: String, fb_id: String) {
        // A config other than 1 to 4 loads nothing and never calls the listener.
        when (config) {
            1 -> {
                loadAdmobInterstitial(admob_id, fb_id, false)
            }
            2 -> {
                loadFacebookInterstitial(fb_id, admob_id, false)
            }
            3 -> {
                loadAdmobInterstitial(admob_id, fb_id, true)
            }
            4 -> {
                loadFacebookInterstitial(fb_id, admob_id, true)
            }
        }
    }

    fun showInterstitial() {
        // AdMob comes first, so when both networks hold a loaded ad, only the AdMob one is shown.
        if (admobInterstitialAd != null) {
            if (admobInterstitialAd!!.isLoaded) {
                admobInterstitialAd!!.show()
                return
            }
        }
        // If neither ad is loaded, the call does nothing and reports nothing, so callers should
        // check isAdLoaded first.
        if (facebookInterstitialAd != null) {
            if (facebookInterstitialAd!!.isAdLoaded) facebookInterstitialAd!!.show()
        }
    }

    /**
     * This checks the networks in the same order as showInterstitial, so true means the next show
     * call has a loaded ad to display.
     */
    fun isAdLoaded(): Boolean {
        if (admobInterstitialAd != null) {
            if (admobInterstitialAd!!.isLoaded) return true
        }
        if (facebookInterstitialAd != null) {
            if (facebookInterstitialAd!!.isAdLoaded) return true
        }
        return false
    }

    /**
     * This replaces any earlier listener, and loads already under way report to the new one.
     */
    public fun setInterstitialListener(_myInterstitialListener: InterstitialListener) {
        this.myInterstitialListener = _myInterstitialListener
    }
}
