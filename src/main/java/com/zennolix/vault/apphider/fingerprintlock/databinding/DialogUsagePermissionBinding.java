/*
 * Declares the data binding for the dialog_usage_permission layout, exposing its cancel and permit
 * text views as final fields. Callers obtain an instance through the static inflate or bind
 * methods, which all funnel into ViewDataBinding with the layout id. The concrete subclass fills
 * the fields from the inflated view tree.
 */
package com.zennolix.vault.apphider.fingerprintlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolix.vault.apphider.fingerprintlock.R;

public abstract class DialogUsagePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonPermit;

  /**
   * Each view is assigned once here; the fields are final, so they point at the same views for the
   * binding's life.
   */
  protected DialogUsagePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonCancel, AppCompatTextView buttonPermit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonPermit = buttonPermit;
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUsagePermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogUsagePermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_permission, null, false, component);
  }

  public static DialogUsagePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsagePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUsagePermissionBinding)bind(component, view, R.layout.dialog_usage_permission);
  }
}
