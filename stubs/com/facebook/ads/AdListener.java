/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: only the members
 * this app calls. No network: a placement id that is one of the app's placeholders (it begins
 * with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main looper. */
package com.facebook.ads;

/** What every ad's listener hears of a load. */
public interface AdListener {
  void onError(Ad ad, AdError error);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
