/*
 * Takes an AdMob or Facebook native ad and lays it out in a caller's container. Both paths inflate
 * the given layout without attaching it, fill in the text views, bind the ad to the view, and end
 * in the shared show step. The banner variant reuses the Facebook path as it stands.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zennolix.vault.apphider.fingerprintlock.R
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Shows a loaded native ad: inflates its layout, fills the asset views from the ad, hands the ad
 * to its ad view and puts the layout into parent in place of what was there.
 */
object NativePopulateManager {

    /**
     * The layout must hold a unified native ad view whose headline view is set. The body,
     * call-to-action and advertiser views may be absent and are then skipped.
     */
    fun inflateAdmobNative(unifiedNativeAd: UnifiedNativeAd, layout: Int, parent: ViewGroup) {
        // Not attached here, so that show() can clear the parent first and add the view only once.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val adView = AdViewType.UnifiedNativeAdViewHolder(view).adView
        (adView.headlineView as TextView).text = unifiedNativeAd.headline
        (adView.bodyView as TextView?)?.text = unifiedNativeAd.body
        (adView.callToActionView as TextView?)?.text = unifiedNativeAd.callToAction
        (adView.advertiserView as TextView?)?.text = unifiedNativeAd.advertiser
        // Binding the ad last lets the ad view see its asset views already filled in.
        adView.setNativeAd(unifiedNativeAd)
        show(view, parent)
    }

    fun inflateFacebookNative(nativeAd: NativeAd, layout: Int, parent: ViewGroup) {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val adView = AdViewType.FacebookNativeAdViewHolder(view).adView
        // The headline view is required: a layout without ad_headline throws here, while the other
        // two ids are optional.
        adView.findViewById<TextView>(R.id.ad_headline).text = nativeAd.adHeadline
        adView.findViewById<TextView?>(R.id.ad_body)?.text = nativeAd.adBodyText
        adView.findViewById<TextView?>(R.id.ad_call_to_action)?.text = nativeAd.adCallToAction
        // Registers the whole ad view for clicks and impressions.
        nativeAd.registerViewForInteraction(adView)
        show(view, parent)
    }

    /**
     * Uses the same view ids and steps as the full native ad.
     */
    fun inflateFacebookNativeBanner(nativeBannerAd: NativeBannerAd, layout: Int, parent: ViewGroup) {
        inflateFacebookNative(nativeBannerAd, layout, parent)
    }

    /**
     * Clearing first keeps one ad in the container when ads are reloaded, and the container is
     * made visible in case it started out hidden.
     */
    private fun show(view: View, parent: ViewGroup) {
        parent.removeAllViews()
        parent.addView(view)
        parent.visibility = View.VISIBLE
    }
}
