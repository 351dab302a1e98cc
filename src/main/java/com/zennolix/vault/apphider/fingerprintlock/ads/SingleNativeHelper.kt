/*
 * Loads one native ad from AdMob or Facebook and hands the result to a SingleNativeListener
 * instead of drawing it. loadNative uses the same config numbers as the banner view, and the
 * fallback path passes mediation = false to cap the work at two attempts. The listener must be set
 * through setOnSingleNativeListener or singleNative before loading, because with no listener every
 * result is silently dropped. A load skipped because the same network is already loading reports
 * nothing at all.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class SingleNativeHelper(_context: Context) {
    private var context: Context
    private var admobAdLoader: AdLoader? = null
    private var facebookNativeAd: NativeAd? = null
    private var isFbLoading = false
    /**
     * Each callback site checks for null, so results are dropped when no listener is set.
     */
    var singleNative: SingleNativeListener? = null

    /**
     * onAdmobLoaded and onFacebookLoaded carry the loaded ad. onAdFailed covers having no network,
     * an unknown config, and the last network failing.
     */
    interface SingleNativeListener {
        fun onAdmobLoaded(unifiedNativeAd: UnifiedNativeAd)
        fun onFacebookLoaded(facebookNativeAd: NativeAd)
        fun onAdFailed()
    }

    init {
        context = _context
    }

    private fun loadAdmobNative(admob_id: String, fb_id: String, mediation: Boolean) {
        // Returns with no callback while a previous AdMob request is still pending.
        if (admobAdLoader != null && admobAdLoader!!.isLoading) return
        admobAdLoader = AdLoader.Builder(context, admob_id)
            .forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                    Log.wtf("MyMessage", "ADMOB SINGLE NATIVE LOADED")
                    if (singleNative != null) singleNative!!.onAdmobLoaded(unifiedNativeAd)
                }
            })
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.wtf(
                        "MyMessage",
                        "ADMOB NATIVE FAILED : " + adError.message + " : " + adError.code + " : " + admob_id + " : " + mediation
                    )
                    // With mediation on, Facebook is tried next with mediation off, so a second
                    // failure ends in onAdFailed.
                    if (mediation) {
                        loadFacebookNative(fb_id, admob_id, false)
                    } else {
                        if (singleNative != null) singleNative!!.onAdFailed()
                    }
                }

                override fun onAdImpression() {
                    Log.wtf("MyMessage", "ADMOB SINGLE NATIVE IMPRESSION LOGGED")
                    super.onAdImpression()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(
                        NativeAdOptions.ADCHOICES_TOP_LEFT
                    )
                    .build()
            )
            .build()
        val adRequest = AdRequest.Builder().addTestDevice(AppContext.deviceId).build()
        admobAdLoader!!.loadAd(adRequest)
    }

    private fun loadFacebookNative(fb_id: String, admob_id: String, mediation: Boolean) {
        // An overlapping Facebook load returns early and fires no listener callback.
        if (facebookNativeAd != null && isFbLoading) return
        isFbLoading = true
        facebookNativeAd = NativeAd(context, fb_id)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onError(ad: Ad?, error: AdError) {
                // Cleared before any fallback, so a later loadNative can start Facebook again.
                isFbLoading = false
                if (mediation) {
                    loadAdmobNative(admob_id, fb_id, false)
                } else {
                    if (singleNative != null) singleNative!!.onAdFailed()
                }
            }

            override fun onAdLoaded(ad: Ad) {
                isFbLoading = false
                // Passes the field rather than the callback's ad argument.
                if (singleNative != null) singleNative!!.onFacebookLoaded(facebookNativeAd!!)
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onMediaDownloaded(ad: Ad) {}
        }
        facebookNativeAd!!.setAdListener(nativeAdListener)
        facebookNativeAd!!.loadAd()
    }

    fun loadNative(config: Int, admob_id: String, fb_id: String) {
        // Offline is reported through onAdFailed at once, before any loader or ad object is
        // created.
        if (!isNetworkAvailable) {
            if (singleNative != null) singleNative!!.onAdFailed()
            return
        }
        // 1: AdMob only, 2: Facebook only, 3: AdMob then Facebook, 4: Facebook then AdMob
        when (config) {
            1 -> {
                loadAdmobNative(admob_id, fb_id, false)
            }
            2 -> {
                loadFacebookNative(fb_id, admob_id, false)
            }
            3 -> {
                loadAdmobNative(admob_id, fb_id, true)
            }
            4 -> {
                loadFacebookNative(fb_id, admob_id, true)
            }
            else -> {
                // An unrecognized config fails immediately without touching either network.
                if (singleNative != null) singleNative!!.onAdFailed()
            }
        }
    }

    /**
     * Replaces any earlier listener, because only one listener is held at a time.
     */
    fun setOnSingleNativeListener(_singleNative: SingleNativeListener) {
        singleNative = _singleNative
    }

    /**
     * Any exception, including a null AppContext.appContext, returns false, and loadNative then
     * reports failure.
     */
    private val isNetworkAvailable: Boolean
        get() {
            var isConnected = false
            try {
                val cm =
                    AppContext.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                isConnected = activeNetwork != null && activeNetwork.isConnected
            } catch (_e: java.lang.Exception) {
            }
            return isConnected
        }
}
