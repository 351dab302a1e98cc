/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private final Context context;
  private String adUnitId;
  private AdListener adListener;
  private boolean loading;
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.adListener = listener;
  }

  public boolean isLoading() {
    return loading;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void loadAd(AdRequest request) {
    loading = true;
    MobileAds.answer(adUnitId, new Runnable() {
      @Override
      public void run() {
        loaded = true;
      }
    }, new AdListener() {
      @Override
      public void onAdLoaded() {
        loading = false;
        if (adListener != null) adListener.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        loading = false;
        if (adListener != null) adListener.onAdFailedToLoad(error);
      }
    });
  }

  /** Shows the test ad full screen in AdActivity; closing it calls onAdClosed. */
  public void show() {
    if (!loaded) return;
    loaded = false;
    AdActivity.show(context, "Test Ad: interstitial", new Runnable() {
      @Override
      public void run() {
        if (adListener != null) adListener.onAdClosed();
      }
    });
    if (adListener != null) adListener.onAdOpened();
  }
}
