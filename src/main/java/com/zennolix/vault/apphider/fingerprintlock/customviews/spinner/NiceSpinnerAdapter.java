/*
 * Backs a spinner dropdown with a list, leaving out the entry at the inherited selectedIndex;
 * getItemInDataset reads raw list positions.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.content.Context;

import java.util.List;

public class NiceSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {

  private final List<T> items;

  NiceSpinnerAdapter(final Context context, final List<T> items,
                     final int textColor,
                     final int backgroundSelector,
                     final SpinnerTextFormatter spinnerTextFormatter,
                     final PopUpTextAlignment horizontalAlignment) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter, horizontalAlignment);
    this.items = items;
  }

  @Override
  public int getCount() {
    // One row fewer, for the hidden selected entry.
    return items.size() - 1;
  }

  @Override
  public T getItem(int i) {
    // Example: items A,B,C,D with selectedIndex 1 give count 3 and rows A,C,D.
    return i >= this.selectedIndex ? items.get(i + 1) : items.get(i);
  }

  @Override
  public T getItemInDataset(int i) {
    return items.get(i);
  }

}
