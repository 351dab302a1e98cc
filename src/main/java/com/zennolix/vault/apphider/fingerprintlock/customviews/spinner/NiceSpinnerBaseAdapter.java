/*
 * Base for the popup adapters. It builds and styles the row text views and keeps selectedIndex,
 * the dataset item that the rows leave out. getItemIndexInDataset turns a row position back into a
 * dataset index.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of the spinner's popup: every item but the selected one, each shown through the text
 * formatter.
 */
public abstract class NiceSpinnerBaseAdapter<T> extends BaseAdapter {

  private final PopUpTextAlignment horizontalAlignment;
  private final SpinnerTextFormatter spinnerTextFormatter;
  private final int textColor;
  private final int backgroundSelector;
  int selectedIndex;

  NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector,
                         SpinnerTextFormatter spinnerTextFormatter, PopUpTextAlignment horizontalAlignment) {
    this.spinnerTextFormatter = spinnerTextFormatter;
    this.backgroundSelector = backgroundSelector;
    this.textColor = textColor;
    this.horizontalAlignment = horizontalAlignment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when one is given. Only a new row is styled, because padding, colour,
    // background and gravity stay the same for every row.
    TextView textView = (TextView) convertView;
    if (textView == null) {
      Context context = parent.getContext();
      // Converts 12 dp to pixels; for example, it gives 24 px at density 2.
      int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
      textView = new TextView(context);
      textView.setPadding(padding, padding, padding, padding);
      textView.setTextColor(textColor);
      // Zero means no background resource is set.
      if (backgroundSelector != 0) textView.setBackgroundResource(backgroundSelector);
      textView.setGravity(horizontalAlignment.getGravity() | Gravity.CENTER_VERTICAL);
    }
    textView.setText(spinnerTextFormatter.format(getItem(position)));
    return textView;
  }

  public int getItemIndexInDataset(int position) {
    // Rows skip the selected item: with selectedIndex 2, rows 0, 1 and 2 map to items 0, 1 and 3.
    return position >= selectedIndex ? position + 1 : position;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public void setSelectedIndex(int index) {
    selectedIndex = index;
  }

  public abstract T getItemInDataset(int position);

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public abstract T getItem(int position);

  @Override
  public abstract int getCount();
}
