/*
 * A text view that shows the selected item through the text formatter and opens a modal list popup
 * anchored to itself. The popup's rows leave out the selected item, so a tapped row position is
 * mapped back to a dataset index before it is selected.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Shows the selected item; a tap opens a popup of the other items, and picking one selects it.
 * A disabled spinner opens no popup.
 */
public class NiceSpinner extends AppCompatTextView {

  private final SpinnerTextFormatter spinnerTextFormatter = new SimpleSpinnerTextFormatter();
  private final ListPopupWindow popupWindow;
  private NiceSpinnerBaseAdapter adapter;

  public NiceSpinner(Context context) {
    this(context, null);
  }

  public NiceSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    popupWindow = new ListPopupWindow(context);
    popupWindow.setAnchorView(this);
    popupWindow.setModal(true);
    popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with item 1 selected, popup row 1 is dataset item 2.
        setSelectedIndex(adapter.getItemIndexInDataset(position));
        popupWindow.dismiss();
      }
    });
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // No popup opens before attachDataSource, or when the adapter has no rows.
        if (isEnabled() && adapter != null && adapter.getCount() > 0) {
          popupWindow.show();
        }
      }
    });
  }

  public <T> void attachDataSource(List<T> list) {
    adapter = new NiceSpinnerAdapter<>(getContext(), list, getCurrentTextColor(), 0, spinnerTextFormatter,
        PopUpTextAlignment.START);
    popupWindow.setAdapter(adapter);
    // A new list always starts with its first item selected.
    setSelectedIndex(0);
  }

  @SuppressWarnings("unchecked")
  public void setSelectedIndex(int index) {
    if (adapter == null || index < 0 || index > adapter.getCount()) return;
    // The adapter is told first, so the popup's next rows leave out the new selection.
    adapter.setSelectedIndex(index);
    setText(spinnerTextFormatter.format(adapter.getItemInDataset(index)));
  }

  public Object getSelectedItem() {
    return adapter == null || adapter.getCount() < 0 ? null : adapter.getItemInDataset(adapter.getSelectedIndex());
  }
}
