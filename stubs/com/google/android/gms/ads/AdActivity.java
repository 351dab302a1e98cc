/* Stand-in for the Google Mobile Ads SDK (pre-v20 API), which no registry here serves: only the
 * members this app calls. No network: an ad unit id that is one of the app's placeholders (it
 * begins with "YOUR_") gets a no-fill error, any other id one test ad, answered later on the main
 * looper. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The full-screen test interstitial, which the Facebook stand-in shows too. */
public class AdActivity extends Activity {
  private static String showingText;
  private static Runnable showingOnClosed;
  private Runnable onClosed;

  /** Shows text full screen; closing it runs onClosed. */
  public static void show(Context context, String text, Runnable onClosed) {
    showingText = text;
    showingOnClosed = onClosed;
    context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onClosed = showingOnClosed;
    showingOnClosed = null;
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setBackgroundColor(Color.WHITE);
    TextView text = new TextView(this);
    text.setText(showingText);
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
    if (onClosed != null) onClosed.run();
  }
}
