/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;
  private final Set<String> testDevices;

  private AdRequest(Set<String> testDevices) {
    this.testDevices = testDevices;
  }

  public boolean isTestDevice(String deviceId) {
    return testDevices.contains(deviceId);
  }

  public static class Builder {
    private final Set<String> testDevices = new HashSet<>();

    public Builder addTestDevice(String deviceId) {
      testDevices.add(deviceId);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(testDevices);
    }
  }
}
