/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
  private final String adUnitId;
  private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
  private final AdListener adListener;
  private boolean loading;

  private AdLoader(Builder builder) {
    this.adUnitId = builder.adUnitId;
    this.nativeListener = builder.nativeListener;
    this.adListener = builder.adListener;
  }

  public boolean isLoading() {
    return loading;
  }

  public void loadAd(AdRequest request) {
    loading = true;
    MobileAds.answer(adUnitId, new Runnable() {
      @Override
      public void run() {
        loading = false;
        if (nativeListener != null) nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
      }
    }, new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        loading = false;
        if (adListener != null) adListener.onAdFailedToLoad(error);
      }

      @Override
      public void onAdImpression() {
        if (adListener != null) adListener.onAdImpression();
      }
    });
  }

  public static class Builder {
    private final String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      this.nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
