/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The full-screen test interstitial. */
public class AdActivity extends Activity {
  static InterstitialAd showing;
  private InterstitialAd ad;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ad = showing;
    showing = null;
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setBackgroundColor(Color.WHITE);
    TextView text = new TextView(this);
    text.setText("Test Ad: interstitial");
    text.setTextColor(Color.BLACK);
    layout.addView(text);
    Button close = new Button(this);
    close.setText("Close");
    close.setOnClickListener(v -> finish());
    layout.addView(close);
    setContentView(layout);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (ad != null) ad.closed();
  }
}
