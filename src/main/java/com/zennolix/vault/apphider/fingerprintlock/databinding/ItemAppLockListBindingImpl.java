/*
 * Binds one app-list row. setViewState stores the row state, marks it dirty and schedules a
 * rebind; executeBindings then copies the app icon, lock icon and name into the row's views. The
 * dirty bits record what must be rebound, 0x1 for a new view state and 0x2 for a full refresh, and
 * every access to them is synchronized.
 */
package com.zennolix.vault.apphider.fingerprintlock.databinding;
import com.zennolix.vault.apphider.fingerprintlock.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemAppLockListBindingImpl extends ItemAppLockListBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the two image view ids to binding slots 2 and 3. Slot 0 is the root layout and slot 1
    // is the name text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewAppIcon, 2);
    sViewsWithIds.put(R.id.imageViewLock, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public ItemAppLockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are collected from the inflated row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAppLockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, replacing the all-ones starting value.
        mDirtyFlags = 0x2L;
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
    // Only an AppLockItemItemViewState is accepted. Any other value, null included, returns false
    // and changes nothing.
    if (variable instanceof com.zennolix.vault.apphider.fingerprintlock.applocker.ui.AppLockItemItemViewState) {
        setViewState((com.zennolix.vault.apphider.fingerprintlock.applocker.ui.AppLockItemItemViewState) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewState(@Nullable com.zennolix.vault.apphider.fingerprintlock.applocker.ui.AppLockItemItemViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags under the lock, so a state set during binding marks a fresh
        // rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zennolix.vault.apphider.fingerprintlock.applocker.ui.AppLockItemItemViewState viewState = mViewState;
    android.graphics.drawable.Drawable viewStateAppIcon = null;
    java.lang.String viewStateAppName = null;
    android.graphics.drawable.Drawable viewStateLockIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null state, every view is cleared to null.
        if (viewState != null) {
            // read viewState.appIcon
            viewStateAppIcon = viewState.getAppIcon();
            // read viewState.appName
            viewStateAppName = viewState.getAppName();
            // read viewState.getLockIcon(context)
            viewStateLockIcon = viewState.getLockIcon(getRoot().getContext());
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1
        this.imageViewAppIcon.setImageDrawable(viewStateAppIcon);
        // The lock icon needs a context, which is taken from the row's root view.
        this.imageViewLock.setImageDrawable(viewStateLockIcon);
        this.mboundView1.setText(viewStateAppName);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
