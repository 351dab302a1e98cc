/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd implements Ad {
  private final Context context;
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
  }

  @Override
  public String getPlacementId() {
    return placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    AudienceNetworkAds.answer(this, placementId, () -> loaded = true, new AudienceNetworkAds.Callback() {
      @Override
      public void onError(Ad ad, AdError error) {
        if (listener != null) listener.onError(ad, error);
      }

      @Override
      public void onAdLoaded(Ad ad) {
        if (listener != null) listener.onAdLoaded(ad);
      }
    });
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  /** Shows the test ad full screen in AudienceNetworkActivity; closing it dismisses the ad. */
  public boolean show() {
    if (!loaded) return false;
    loaded = false;
    AudienceNetworkActivity.showing = this;
    context.startActivity(new Intent(context, AudienceNetworkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    if (listener != null) listener.onInterstitialDisplayed(this);
    return true;
  }

  void dismissed() {
    if (listener != null) listener.onInterstitialDismissed(this);
  }
}
