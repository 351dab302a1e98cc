/* Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * no registry here serves: only the members that the generated bindings and the app call. */
package androidx.databinding;

import android.view.View;

/** Makes the binding of a layout; the app's mapper is generated beside its bindings. */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
