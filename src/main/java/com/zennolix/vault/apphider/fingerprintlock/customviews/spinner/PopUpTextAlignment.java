package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.view.Gravity;

/** Where the text of the popup's rows stands. */
public enum PopUpTextAlignment {
  START(Gravity.START),
  END(Gravity.END),
  CENTER(Gravity.CENTER_HORIZONTAL);

  private final int gravity;

  PopUpTextAlignment(int gravity) {
    this.gravity = gravity;
  }

  public int getGravity() {
    return gravity;
  }
}
