/*
 * Loads one native banner ad from AdMob or Facebook and passes it, a layout resource and this view
 * to NativePopulateManager. loadAd starts the flash animation, checks connectivity and then picks
 * a network by config. With fallback on, a failure on the first network starts the other network
 * with fallback off, so there are at most two attempts. When the last attempt fails, or there is
 * no network, the view goes GONE and canChagneVisibility is cleared, so updateVisibility can no
 * longer show it again. onDetachedFromWindow stops the animation held in flash.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeBannerView : RelativeLayout {
    /**
     * Kept between calls so that a second loadAdmobNative made while a request is still pending
     * returns early.
     */
    private var admobAdLoader: AdLoader? = null
    private var nativeBannerAd: NativeBannerAd? = null
    /**
     * Set when a Facebook load starts and cleared in either callback. Together with
     * nativeBannerAd, it blocks overlapping Facebook loads.
     */
    private var isFbLoading = false
    private val admobBannerLikeLayout = R.layout.ads_admob_banner_like_native
    private val facebookBannerLikeLayout = R.layout.ads_facebook_banner_like_native
    /**
     * Once a load is given up or skipped, this is set false and stays false, which locks the view
     * hidden.
     */
    var canChagneVisibility = true
    private var flash: YoYo.YoYoString? = null

    constructor(context: Context?) : super(context) {
        initilize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initilize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initilize()
    }

    /**
     * After a failed load, updateVisibility(VISIBLE) does nothing, so the banner stays GONE.
     */
    fun updateVisibility(_visibility: Int) {
        if (canChagneVisibility) setVisibility(
            _visibility
        )
    }

    /**
     * Without this stop, the infinitely repeating flash would keep running after the view leaves
     * its window.
     */
    override fun onDetachedFromWindow() {
        flash?.stop()
        super.onDetachedFromWindow()
    }

    /**
     * Called by every constructor, so the background color is set however the view is created.
     */
    fun initilize() {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.nativebannerbgcolor
            )
        )
    }

    fun loadAd(config: Int, admob_id: String, fb_id: String) {
        // The first child pulses every 8000 ms until the view leaves its window; it starts before
        // the network check, so it also runs when the view is then hidden.
        flash = YoYo.with(Techniques.Flash).duration(8000).repeat(YoYo.INFINITE).playOn(
            getChildAt(0)
        )
        // When offline, the view is hidden and locked, but its layout height is left unchanged,
        // unlike the unknown-config case below.
        if (!isNetworkAvailable) {
            canChagneVisibility = false
            setVisibility(GONE)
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
                canChagneVisibility = false
                // An unknown config collapses the view to zero height as well as hiding it and
                // locking its visibility.
                layoutParams.height = 0
                setVisibility(GONE)
            }
        }
    }

    private fun loadAdmobNative(admob_id: String, fb_id: String, mediation: Boolean) {
        // Drops the call while the previous AdMob request is pending. A Facebook fallback that
        // arrives during that time starts nothing.
        if (admobAdLoader != null && admobAdLoader!!.isLoading) return
        admobAdLoader = AdLoader.Builder(context, admob_id)
            .forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                    Log.wtf("MyMessage", "ADMOB BANNER NATIVE LOADED")
                    NativePopulateManager.inflateAdmobNative(
                        unifiedNativeAd,
                        admobBannerLikeLayout, this@NativeBannerView
                    )
                }
            })
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.wtf(
                        "MyMessage",
                        "ADMOB BANNER NATIVE FAILED : " + adError.message + " : " + adError.code
                    )
                    // The fallback call passes mediation = false, so a failure there hides the
                    // view instead of bouncing back to AdMob. For example, config 3 runs AdMob,
                    // then Facebook, then hides.
                    if (mediation) {
                        loadFacebookNative(fb_id, admob_id, false)
                    } else {
                        layoutParams.height = 0
                        setVisibility(GONE)
                        canChagneVisibility = false
                    }
                }

                override fun onAdImpression() {
                    Log.wtf("MyMessage", "ADMOB BANNER NATIVE IMPRESSION LOGED")
                    super.onAdImpression()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(
                        NativeAdOptions.ADCHOICES_TOP_RIGHT
                    )
                    .build()
            )
            .build()
        // Marks AppContext.deviceId as a test device on every request.
        val adRequest = AdRequest.Builder().addTestDevice(AppContext.deviceId).build()
        admobAdLoader!!.loadAd(adRequest)
    }

    private fun loadFacebookNative(fb_id: String, admob_id: String, mediation: Boolean) {
        // The guard returns only while a Facebook load is in flight, because isFbLoading is
        // cleared in both callbacks.
        if (nativeBannerAd != null && isFbLoading) return
        isFbLoading = true
        // A fresh ad object replaces the field on each call. onAdLoaded inflates whatever this
        // field holds, not the callback's ad argument.
        nativeBannerAd = NativeBannerAd(context, fb_id)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onError(ad: Ad?, error: AdError) {
                Log.wtf(
                    "MyMessage",
                    "FACEBOOK BANNER NATIVE FAILED : " + error.errorCode + " :  " + error.errorMessage
                )
                // Cleared before the fallback so that a later Facebook load is not blocked by the
                // guard.
                isFbLoading = false
                if (mediation) {
                    loadAdmobNative(admob_id, fb_id, false)
                } else {
                    layoutParams.height = 0
                    setVisibility(GONE)
                    canChagneVisibility = false
                }
            }

            override fun onAdLoaded(ad: Ad) {
                isFbLoading = false
                NativePopulateManager.inflateFacebookNativeBanner(
                    nativeBannerAd!!,
                    facebookBannerLikeLayout, this@NativeBannerView
                )
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onMediaDownloaded(ad: Ad) {}
        }
        nativeBannerAd!!.setAdListener(nativeAdListener)
        nativeBannerAd!!.loadAd()
    }

    /**
     * Any exception, including a null AppContext.appContext, leaves isConnected false, so callers
     * treat the device as offline.
     */
    private val isNetworkAvailable: Boolean
        get() {
            var isConnected = false
            try {
                val cm =
                    AppContext.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                isConnected = activeNetwork != null && activeNetwork.isConnected
            } catch (_e: Exception) {
            }
            return isConnected
        }
}
