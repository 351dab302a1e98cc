/*
 * Sorts native ad items into RecyclerView view types and builds matching holders, so a list
 * adapter can mix ads with its own rows. An adapter gets a type from getAdViewType, tests it with
 * isAdViewType, and passes it to getAdViewHolder along with the three layouts. For example, a
 * Facebook NativeAd maps to 104, and getAdViewHolder then inflates facebookLayout into a
 * FacebookNativeAdViewHolder. Each holder only looks up its views and leaves the ad content unset.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.vault.apphider.fingerprintlock.R
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class AdViewType {
    companion object {
        /**
         * These are mutable vars, and the three checks below read them at call time, so changing
         * one changes what they match.
         */
        var UNIFIED_NATIVE_AD_VIEW_TYPE = 102
        var Empty_AD_VIEW_TYPE = 103
        var FACEBOOK_NATIVE_AD_VIEW_TYPE = 104

        /**
         * True for the same three item classes that getAdViewType maps to a real type.
         */
        fun isAdType(item: Any): Boolean {
            return item is EmptyAdType || item is UnifiedNativeAd || item is NativeAd
        }

        fun isAdViewType(viewType: Int): Boolean {
            return viewType == UNIFIED_NATIVE_AD_VIEW_TYPE
                    || viewType == Empty_AD_VIEW_TYPE
                    || viewType == FACEBOOK_NATIVE_AD_VIEW_TYPE
        }

        fun getAdViewType(item: Any): Int {
            return when (item) {
                is EmptyAdType -> Empty_AD_VIEW_TYPE
                is UnifiedNativeAd -> UNIFIED_NATIVE_AD_VIEW_TYPE
                is NativeAd -> FACEBOOK_NATIVE_AD_VIEW_TYPE
                else -> RecyclerView.INVALID_TYPE
            }
        }

        /**
         * Returns null for any type other than the three ad types, so callers must test the type
         * first or handle null.
         */
        fun getAdViewHolder(
            parent: ViewGroup,
            viewType: Int,
            admoblayout: Int,
            facebookLayout: Int,
            emptyLayout: Int
        ): RecyclerView.ViewHolder? {
            val holder: RecyclerView.ViewHolder?
            when {
                viewType == Empty_AD_VIEW_TYPE -> {
                    val v: View = LayoutInflater.from(parent.context)
                        .inflate(emptyLayout, parent, false)
                    holder = EmptyAdViewHolder(v);
                }
                viewType == UNIFIED_NATIVE_AD_VIEW_TYPE -> {
                    val v: View = LayoutInflater.from(parent.context)
                        .inflate(admoblayout, parent, false)
                    holder = UnifiedNativeAdViewHolder(v);
                }
                viewType == FACEBOOK_NATIVE_AD_VIEW_TYPE -> {
                    val v: View = LayoutInflater.from(parent.context)
                        .inflate(facebookLayout, parent, false)
                    holder = FacebookNativeAdViewHolder(v);
                }
                else -> holder = null;
            }

            return holder;
        }

    }

    class UnifiedNativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns a platform type here, so a layout without ad_view throws a
         * NullPointerException when this non-null property is assigned.
         */
        var adView: UnifiedNativeAdView = view.findViewById(R.id.ad_view)

        init {
            // The MediaView will display a video asset if one is present in the ad, and the
            // first image asset otherwise.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            // Register the view used for each individual asset.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            // Each registration depends on the id existing in the admob layout; a missing id
            // leaves that asset view null.
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        }
    }


    /**
     * Only the container is looked up; no ad assets are bound in this holder.
     */
    class FacebookNativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adView: NativeAdLayout = view.findViewById(R.id.fb_native_container)
    }

    class EmptyAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the empty layout has no view_to_blink.
         */
        var viewToBlink: View?

        init {
            viewToBlink = itemView.findViewById(R.id.view_to_blink);
        }
    }
}
