/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A native ad; the test ad has a headline, a body and a call to action. */
public class NativeAd extends LoadableAd<NativeAdListener> {
  public NativeAd(Context context, String placementId) {
    super(placementId);
  }

  public String getAdHeadline() {
    return "Test Ad: Facebook native";
  }

  public String getAdBodyText() {
    return "This is a test ad.";
  }

  public String getAdCallToAction() {
    return "Learn More";
  }

  /** Ties the ad to the view that shows it; a click on the view is the ad's click. */
  public void registerViewForInteraction(View view) {
    view.setOnClickListener(v -> {
      if (listener != null) listener.onAdClicked(this);
    });
    if (listener != null) listener.onLoggingImpression(this);
  }
}
