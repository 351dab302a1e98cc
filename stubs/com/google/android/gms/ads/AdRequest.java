/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  public static class Builder {
    /** Every ad served here is a test ad, whatever the device. */
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
