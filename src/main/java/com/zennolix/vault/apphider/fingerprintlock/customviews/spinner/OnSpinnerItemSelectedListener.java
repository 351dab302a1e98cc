package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.view.View;

/**
 * Implemented by callers that react when a user picks an entry from a NiceSpinner popup.
 */
public interface OnSpinnerItemSelectedListener {

  /**
   * <p>
   * Callback method to be invoked when an item in this view has been selected.
   * </p>
   *
   * @param parent   The NiceSpinner view where the selection happened
   * @param view     The view of the item that was selected
   * @param position The position of the view in the adapter
   * @param id       The row id of the item that is selected
   */
  void onItemSelected(NiceSpinner parent, View view, int position, long id);

}
