/*
 * Runs the app's ad slots through AppDriver, with each test in a fresh app process. With the ad
 * unit IDs that AdsConstant holds by default, the ad views collapse and the splash still moves on
 * to LockActivity. With the test IDs, the splash shows the native ad and then the interstitial,
 * and the later banners show the test native ad. An InterstitialHelper whose AdMob request gets no
 * fill still reports a load and shows the fallback network's test interstitial. AdsConstant's
 * fields are global and writable, so every test's changes are undone afterwards.
 */
package com.zennolix.vault.apphider.fingerprintlock

import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdActivity
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.click
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.texts
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.view
import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity
import com.zennolix.vault.apphider.fingerprintlock.activities.SplashActivity
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.InterstitialHelper
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration

@RunWith(AppRunner::class)
class AdsTest {
    /**
     * Read when the test instance is built, before any test body assigns the constants, so
     * restoreShippedIds puts back the default values in the same order.
     */
    private val shipped = listOf(AdsConstant.admob_native_splash, AdsConstant.admob_int_splash,
        AdsConstant.admob_banner_native, AdsConstant.admob_native)

    /**
     * JUnit runs this after every test, even a failed one, so test IDs set by one test never reach
     * the next.
     */
    @After
    fun restoreShippedIds() {
        AdsConstant.admob_native_splash = shipped[0]
        AdsConstant.admob_int_splash = shipped[1]
        AdsConstant.admob_banner_native = shipped[2]
        AdsConstant.admob_native = shipped[3]
    }

    @Test
    fun withTheShippedIdsTheAdSlotsCollapseAndTheSplashMovesOn() {
        AppDriver.start()
        settle(Duration.ofSeconds(1))
        assertEquals(SplashActivity::class.java, current.javaClass)
        assertEquals(View.GONE, view<View>(R.id.ad_parent).visibility)
        // The extra ten seconds of paced frames let the splash finish waiting; settle then pushes
        // the LockActivity it starts.
        settle(Duration.ofSeconds(10))
        assertEquals(LockActivity::class.java, current.javaClass)
        val banner = view<NativeBannerView>(R.id.native_banner)
        assertEquals(View.GONE, banner.visibility)
        // The banner is checked for zero height as well as GONE, so the collapsed slot takes no
        // room in the layout.
        assertEquals(0, banner.layoutParams.height)
    }

    @Test
    fun withTestIdsTheSplashShowsTheNativeAdThenTheInterstitialAndTheBannersShowTheTestAd() {
        AdsConstant.admob_native_splash = "ca-app-pub-3940256099942544/2247696110"
        AdsConstant.admob_int_splash = "ca-app-pub-3940256099942544/1033173712"
        AdsConstant.admob_banner_native = "ca-app-pub-3940256099942544/2247696110"
        AdsConstant.admob_native = "ca-app-pub-3940256099942544/2247696110"
        AppDriver.start()
        settle(Duration.ofSeconds(1))
        assertTrue(AppDriver.texts(view<RelativeLayout>(R.id.ad_parent)).contains("Test Ad: AdMob native"))
        settle(Duration.ofSeconds(7))
        // The interstitial runs as AdActivity on top of the splash; clicking Close finishes it,
        // and settle brings up LockActivity next.
        assertEquals(AdActivity::class.java, current.javaClass)
        assertTrue(texts().contains("Test Ad: interstitial"))
        AppDriver.clickText("Close")
        assertEquals(LockActivity::class.java, current.javaClass)

        // The same PIN twice plus a security answer creates the lock, the same steps as
        // AppDriver.createLock.
        AppDriver.enterPin("1234")
        AppDriver.enterPin("1234")
        view<android.widget.EditText>(R.id.txtbx_security_question).setText("Batman")
        click(R.id.action_button)
        assertTrue(AppDriver.texts(view<View>(R.id.ad_view_container)).contains("Test Ad: AdMob native"))
        click(R.id.imageView_settings)
        assertTrue(AppDriver.texts(view<View>(R.id.native_banner)).contains("Test Ad: AdMob native"))
        assertTrue(AppDriver.texts(view<View>(R.id.native_ad_parent)).contains("Test Ad: AdMob native"))
    }

    @Test
    fun anInterstitialFallsBackToFacebookWhenAdMobHasNoFill() {
        AppDriver.start()
        // The count goes up on each load and down on each failure, so the net value of 1 checked
        // below rules out a failure with no later load.
        var loaded = 0
        val helper = InterstitialHelper(3, AdsConstant.admob_int, "1234567890_0987654321")
        helper.setInterstitialListener(object : InterstitialHelper.InterstitialListener {
            override fun onAdLoaded() { loaded++ }
            override fun onAdFailed() { loaded-- }
        })
        helper.startLoadingAd()
        settle()
        assertEquals(1, loaded)
        assertTrue(helper.isAdLoaded())
        helper.showInterstitial()
        settle()
        assertEquals(AdActivity::class.java, current.javaClass)
        assertTrue(texts().contains("Test Ad: Facebook interstitial"))
    }
}
