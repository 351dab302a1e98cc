/*
 * Wraps a ListAdapter for a spinner dropdown, hiding the item at the inherited selectedIndex;
 * getItemInDataset bypasses that remapping and uses raw wrapped positions.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {

  private final ListAdapter baseAdapter;

  NiceSpinnerAdapterWrapper(final Context context, final ListAdapter baseAdapter,
                            final int textColor,
                            final int backgroundSelector,
                            final SpinnerTextFormatter spinnerTextFormatter,
                            final PopUpTextAlignment horizontalAlignment) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter, horizontalAlignment);
    this.baseAdapter = baseAdapter;
  }

  @Override
  public int getCount() {
    return baseAdapter.getCount() - 1;
  }

  @Override
  public Object getItem(int i) {
    // Positions at or after the selected one shift up by one: with selectedIndex 0, row 0 shows
    // the wrapped item 1.
    return i >= this.selectedIndex ? baseAdapter.getItem(i + 1) : baseAdapter.getItem(i);
  }

  @Override
  public Object getItemInDataset(int i) {
    return baseAdapter.getItem(i);
  }

}
