/*
 * Turns a spinner item of type T into styled display text.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.text.Spannable;

public interface SpinnerTextFormatter<T> {

  Spannable format(T item);

}
