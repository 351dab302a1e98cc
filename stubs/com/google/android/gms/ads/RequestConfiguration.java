/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
  private final List<String> testDeviceIds;

  private RequestConfiguration(List<String> testDeviceIds) {
    this.testDeviceIds = testDeviceIds;
  }

  public List<String> getTestDeviceIds() {
    return testDeviceIds;
  }

  public static class Builder {
    private List<String> testDeviceIds = new ArrayList<>();

    public Builder setTestDeviceIds(List<String> ids) {
      testDeviceIds = new ArrayList<>(ids);
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(testDeviceIds);
    }
  }
}
