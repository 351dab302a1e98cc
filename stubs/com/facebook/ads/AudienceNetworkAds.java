/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
  public static void initialize(Context context) {
  }

  /** Posts the answer to a load of placementId: onLoaded for a test ad, or the no-fill error. */
  static void answer(final Ad ad, String placementId, final Runnable onLoaded, final Callback callback) {
    final boolean placeholder = placementId == null || placementId.startsWith("YOUR_");
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (placeholder) {
          callback.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        } else {
          onLoaded.run();
          callback.onAdLoaded(ad);
        }
      }
    });
  }

  interface Callback {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
  }
}
