/*
 * Turns an inflated root view into the binding object for one of three bound layouts. A static
 * table maps each layout resource id to a small local number. getDataBinder looks that number up,
 * checks the root view's tag against the tag expected for that layout, and builds the matching
 * binding. Layouts that are not in the table yield null.
 */
package com.zennolix.vault.apphider.fingerprintlock;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zennolix.vault.apphider.fingerprintlock.databinding.DialogUsagePermissionBindingImpl;
import com.zennolix.vault.apphider.fingerprintlock.databinding.FragmentSecurityBindingImpl;
import com.zennolix.vault.apphider.fingerprintlock.databinding.ItemAppLockListBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup table answers 0 for a layout it does not hold.
   */
  private static final int LAYOUT_DIALOGUSAGEPERMISSION = 1;

  private static final int LAYOUT_FRAGMENTSECURITY = 2;

  private static final int LAYOUT_ITEMAPPLOCKLIST = 3;

  /**
   * Filled once, when the class loads, with one entry for each bound layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennolix.vault.apphider.fingerprintlock.R.layout.dialog_usage_permission, LAYOUT_DIALOGUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennolix.vault.apphider.fingerprintlock.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennolix.vault.apphider.fingerprintlock.R.layout.item_app_lock_list, LAYOUT_ITEMAPPLOCKLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, so it skips the switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The data binding library tags each bound root view with the layout it came from, and the
      // tag must be present before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUSAGEPERMISSION: {
          // The tag must match exactly. For example, a view inflated from fragment_security looks
          // up 2 and must carry "layout/fragment_security_0", or an IllegalArgumentException is
          // thrown.
          if ("layout/dialog_usage_permission_0".equals(tag)) {
            return new DialogUsagePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLOCKLIST: {
          if ("layout/item_app_lock_list_0".equals(tag)) {
            return new ItemAppLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_lock_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know.
    return null;
  }
}
