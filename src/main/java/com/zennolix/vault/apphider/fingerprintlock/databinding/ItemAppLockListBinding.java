/*
 * Declares the data binding for the item_app_lock_list layout. It exposes the app icon image, the
 * lock image and the RelativeLayout named parent as final fields. It also holds a bindable
 * AppLockItemItemViewState that the concrete subclass receives through setViewState. Static
 * inflate and bind overloads create or attach the binding for R.layout.item_app_lock_list,
 * defaulting to DataBindingUtil's default component.
 */
package com.zennolix.vault.apphider.fingerprintlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolix.vault.apphider.fingerprintlock.R;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.AppLockItemItemViewState;

public abstract class ItemAppLockListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewAppIcon;

  @NonNull
  public final AppCompatImageView imageViewLock;

  @NonNull
  public final RelativeLayout parent;

  @Bindable
  protected AppLockItemItemViewState mViewState;

  protected ItemAppLockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewAppIcon, AppCompatImageView imageViewLock,
      RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewLock = imageViewLock;
    this.parent = parent;
  }

  /**
   * The concrete subclass defines how a new state is stored and pushed to the views; null is
   * allowed.
   */
  public abstract void setViewState(@Nullable AppLockItemItemViewState viewState);

  /**
   * Returns mViewState as is, so it may be null.
   */
  @Nullable
  public AppLockItemItemViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppLockListBinding>inflateInternal(inflater, R.layout.item_app_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row view comes back detached.
    return ViewDataBinding.<ItemAppLockListBinding>inflateInternal(inflater, R.layout.item_app_lock_list, null, false, component);
  }

  public static ItemAppLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppLockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemAppLockListBinding)bind(component, view, R.layout.item_app_lock_list);
  }
}
