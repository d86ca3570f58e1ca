/*
 * Turns inflated views of this module's two layouts into their binding classes, and answers
 * lookups from layout tag to layout id and from local binding id to variable name. getDataBinder
 * maps the resource id to a local number, then checks the view's tag before building the matching
 * Impl. collectDependencies names the mappers of the other modules, so lookups for layouts outside
 * this module can be handled elsewhere.
 */
package com.dratelin.classvisits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.databinding.FragmentAddClassVisitBindingImpl;
import com.dratelin.classvisits.databinding.RowClassVisitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must
   * mean "not in this module".
   */
  private static final int LAYOUT_FRAGMENTADDCLASSVISIT = 1;

  private static final int LAYOUT_ROWCLASSVISIT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_class_visit, LAYOUT_FRAGMENTADDCLASSVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class_visit, LAYOUT_ROWCLASSVISIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this gives 0, the check below fails, and the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCLASSVISIT: {
          // Only the tag ending in _0 is accepted. For R.layout.row_class_visit, the lookup gives
          // 2, and the tag "layout/row_class_visit_0" builds a RowClassVisitBindingImpl; any other
          // tag, such as "layout/row_class_visit_1", throws IllegalArgumentException.
          if ("layout/fragment_add_class_visit_0".equals(tag)) {
            return new FragmentAddClassVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_class_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLASSVISIT: {
          if ("layout/row_class_visit_0".equals(tag)) {
            return new RowClassVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_class_visit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout here has a multi-view binding, so for a known layout the method still needs
      // a tag on the first view, then falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value returned for a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id; a missing tag gives 0, not an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below. The androidx base adapters come first,
    // then the core, data, navigation and selection modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the local id-to-name table read by convertBrIdToString, covering ids 0 to 19. The static
   * nested class means the table is built only on the first name lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "playingProgress");
      sKeys.put(3, "maxProgress");
      sKeys.put(4, "showProgress");
      sKeys.put(5, "errorMessage");
      sKeys.put(6, "icon");
      sKeys.put(7, "error");
      sKeys.put(8, "enabled");
      sKeys.put(9, "currentTime");
      sKeys.put(10, "deleting");
      sKeys.put(11, "progress");
      sKeys.put(12, "uploading");
      sKeys.put(13, "state");
      sKeys.put(14, "selected");
      sKeys.put(15, "group");
      sKeys.put(16, "selectedPosition");
      sKeys.put(17, "currentPosition");
      sKeys.put(18, "text");
      sKeys.put(19, "classVisitItem");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder: each accepted tag string maps back to its
   * layout resource id. getLayoutId is the only reader.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_class_visit_0", com.dratelin.classvisits.R.layout.fragment_add_class_visit);
      sKeys.put("layout/row_class_visit_0", com.dratelin.classvisits.R.layout.row_class_visit);
    }
  }
}
