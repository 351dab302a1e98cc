/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  public static void initialize(Context context) {
  }

  /** Every ad served here is a test ad, so the test devices change nothing. */
  public static void setRequestConfiguration(RequestConfiguration configuration) {
  }

  /** Posts the answer to a load for unitId: null for a test ad, or the no-fill error. */
  static void answer(String unitId, final Runnable onLoaded, final AdListener listener) {
    final boolean placeholder = unitId == null || unitId.startsWith("YOUR_");
    new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (placeholder) {
          if (listener != null) listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        } else {
          onLoaded.run();
          if (listener != null) {
            listener.onAdLoaded();
            listener.onAdImpression();
          }
        }
      }
    });
  }
}
