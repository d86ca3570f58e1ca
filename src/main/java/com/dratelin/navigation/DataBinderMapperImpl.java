/*
 * Data-binding mapper for this module, which declares no layouts of its own: its layout tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0 for any tag.
 * collectDependencies lists the mappers of the base adapters library and of the core and data
 * modules, which the data-binding framework consults for layouts this mapper does not resolve.
 * convertBrIdToString answers from the module's own InnerBrLookup table.
 */
package com.dratelin.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup table is empty, so get returns its default of 0, the tag check is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array has no first view whose tag could be checked, so null is returned
      // before any lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as a tag absent from the map; while
      // InnerLayoutIdLookup stays empty, that is every tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup, such as 18 or any negative id, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "playingProgress");
      sKeys.put(2, "maxProgress");
      sKeys.put(3, "showProgress");
      sKeys.put(4, "errorMessage");
      sKeys.put(5, "icon");
      sKeys.put(6, "error");
      sKeys.put(7, "enabled");
      sKeys.put(8, "currentTime");
      sKeys.put(9, "deleting");
      sKeys.put(10, "progress");
      sKeys.put(11, "uploading");
      sKeys.put(12, "state");
      sKeys.put(13, "selected");
      sKeys.put(14, "group");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
