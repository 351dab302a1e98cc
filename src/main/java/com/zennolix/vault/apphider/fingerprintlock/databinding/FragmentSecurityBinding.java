/*
 * Declares the data binding for the fragment_security layout, whose root is a ConstraintLayout
 * exposed as relativeLayout4. It holds the layout's guidelines, progress bar and RecyclerView as
 * final fields set once in the constructor. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.fragment_security. They use either DataBindingUtil's default
 * component or a component given by the caller.
 */
package com.zennolix.vault.apphider.fingerprintlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.vault.apphider.fingerprintlock.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft3;

  @NonNull
  public final Guideline guidelineRight3;

  @NonNull
  public final ProgressBar progressBarAppsLoading;

  @NonNull
  public final RecyclerView recyclerViewAppLockList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout4;

  /**
   * Parameter order here, not the layout's view order, decides which view lands in which field;
   * the subclass must pass them in this order.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft3, Guideline guidelineRight3, ProgressBar progressBarAppsLoading,
      RecyclerView recyclerViewAppLockList,
      androidx.constraintlayout.widget.ConstraintLayout relativeLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft3 = guidelineLeft3;
    this.guidelineRight3 = guidelineRight3;
    this.progressBarAppsLoading = progressBarAppsLoading;
    this.recyclerViewAppLockList = recyclerViewAppLockList;
    this.relativeLayout4 = relativeLayout4;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; root still supplies
    // layout params when given.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
