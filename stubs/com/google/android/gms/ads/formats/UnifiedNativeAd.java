/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads.formats;

/** The one test ad that a load with a usable id gives. */
public class UnifiedNativeAd {
  public String getHeadline() {
    return "Test Ad: AdMob native";
  }

  public String getBody() {
    return "This is a test ad.";
  }

  public String getCallToAction() {
    return "Install";
  }

  public String getAdvertiser() {
    return "Test advertiser";
  }

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
  }
}
