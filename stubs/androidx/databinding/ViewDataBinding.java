/* Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: only the members that the generated bindings and the app call. */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the generated bindings: finds a layout's views by their tags and ids, and runs the
 * binding's pending work on the main thread. */
public abstract class ViewDataBinding {
  private final View mRoot;
  private boolean mPendingRebind;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void executePendingBindings() {
    mPendingRebind = false;
    if (hasPendingBindings()) executeBindings();
  }

  protected void requestRebind() {
    if (mPendingRebind) return;
    mPendingRebind = true;
    mRoot.post(new Runnable() {
      @Override
      public void run() {
        if (mPendingRebind) executePendingBindings();
      }
    });
  }

  /** The real runtime ties the root to its binding here; nothing in this app looks it up. */
  protected void setRootTag(View view) {
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /** Slot 0 is the view tagged "layout/…", a view tagged "binding_N" goes to slot N, and a view
   * whose id is in viewsWithIds to the slot given there. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String && ((String) tag).startsWith("layout/")) {
      index = 0;
    } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
      index = Integer.parseInt(((String) tag).substring("binding_".length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds);
    }
  }

  protected static class IncludedLayouts {
  }
}
