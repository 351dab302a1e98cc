/*
 * Formats any item as an unstyled Spannable of its toString() text; a null item throws.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {

  @Override
  public Spannable format(Object item) {
    return new SpannableString(item.toString());
  }

}
