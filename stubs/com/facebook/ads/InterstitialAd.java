/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.content.Context;
import com.google.android.gms.ads.AdActivity;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
  private final Context context;

  public InterstitialAd(Context context, String placementId) {
    super(placementId);
    this.context = context;
  }

  /** Shows the test ad full screen; closing it dismisses the ad. */
  public boolean show() {
    if (!use()) return false;
    AdActivity.show(context, "Test Ad: Facebook interstitial", () -> {
      if (listener != null) listener.onInterstitialDismissed(this);
    });
    if (listener != null) listener.onInterstitialDisplayed(this);
    return true;
  }
}
