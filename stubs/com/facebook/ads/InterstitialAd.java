/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
  private final Context context;

  public InterstitialAd(Context context, String placementId) {
    super(placementId);
    this.context = context;
  }

  /** Shows the test ad full screen in AudienceNetworkActivity; closing it dismisses the ad. */
  public boolean show() {
    if (!use()) return false;
    AudienceNetworkActivity.showing = this;
    context.startActivity(new Intent(context, AudienceNetworkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    if (listener != null) listener.onInterstitialDisplayed(this);
    return true;
  }

  void dismissed() {
    if (listener != null) listener.onInterstitialDismissed(this);
  }
}
