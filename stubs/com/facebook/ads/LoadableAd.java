/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the native and interstitial ads share: a load answered later on the main looper. */
public abstract class LoadableAd<L extends AdListener> implements Ad {
  private final String placementId;
  L listener;
  private boolean loaded;

  LoadableAd(String placementId) {
    this.placementId = placementId;
  }

  @Override
  public String getPlacementId() {
    return placementId;
  }

  public void setAdListener(L listener) {
    this.listener = listener;
  }

  /** The listener set when the answer comes hears it, so a listener taken away hears nothing. */
  public void loadAd() {
    final boolean placeholder = placementId == null || placementId.startsWith("YOUR_");
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (placeholder) {
          if (listener != null) listener.onError(LoadableAd.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        } else {
          loaded = true;
          if (listener != null) listener.onAdLoaded(LoadableAd.this);
        }
      }
    });
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  /** A shown ad is used up. */
  boolean use() {
    boolean wasLoaded = loaded;
    loaded = false;
    return wasLoaded;
  }
}
