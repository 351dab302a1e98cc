/*
 * Concrete binding for the fragment_security layout. mapBindings walks the root view and fills a
 * five-slot array: the root at slot 0 and slots 1 to 4 from sViewsWithIds. The private constructor
 * casts each slot to its view type for the superclass. The layout declares no variables, so
 * binding only toggles a dirty flag.
 */
package com.zennolix.vault.apphider.fingerprintlock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolix.vault.apphider.fingerprintlock.R;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left3, 1);
    sViewsWithIds.put(R.id.guideline_right3, 2);
    sViewsWithIds.put(R.id.recyclerViewAppLockList, 3);
    sViewsWithIds.put(R.id.progressBar_apps_loading, 4);
  }

  public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in slot order: the progress bar at slot 4 comes before the RecyclerView
    // at slot 3 to match the superclass parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // relativeLayout4 is the root, slot 0; its tag is cleared so setRootTag can store this binding
    // there.
    this.relativeLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so executing only marks the binding clean, which
        // hasPendingBindings then reports as false.
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
