/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the views of a native ad's assets and the ad they show. */
public class UnifiedNativeAdView extends FrameLayout {
  private MediaView mediaView;
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private View priceView;
  private View starRatingView;
  private View storeView;
  private View advertiserView;
  private UnifiedNativeAd nativeAd;

  public UnifiedNativeAdView(Context context) {
    super(context);
  }

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView getMediaView() { return mediaView; }
  public void setMediaView(MediaView view) { mediaView = view; }
  public View getHeadlineView() { return headlineView; }
  public void setHeadlineView(View view) { headlineView = view; }
  public View getBodyView() { return bodyView; }
  public void setBodyView(View view) { bodyView = view; }
  public View getCallToActionView() { return callToActionView; }
  public void setCallToActionView(View view) { callToActionView = view; }
  public View getIconView() { return iconView; }
  public void setIconView(View view) { iconView = view; }
  public View getPriceView() { return priceView; }
  public void setPriceView(View view) { priceView = view; }
  public View getStarRatingView() { return starRatingView; }
  public void setStarRatingView(View view) { starRatingView = view; }
  public View getStoreView() { return storeView; }
  public void setStoreView(View view) { storeView = view; }
  public View getAdvertiserView() { return advertiserView; }
  public void setAdvertiserView(View view) { advertiserView = view; }

  public void setNativeAd(UnifiedNativeAd ad) {
    nativeAd = ad;
  }
}
