/*
 * Resolves data-binding classes for this module's single layout, row_digital_library, and chains
 * to eight other mappers. getDataBinder turns the layout id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before constructing
 * RowDigitalLibraryBindingImpl. getLayoutId runs the lookup the other way, from tag to layout id,
 * and convertBrIdToString maps ids to property names through InnerBrLookup. Unknown ids give null
 * or 0 rather than an exception.
 */
package com.dratelin.digitallibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index must be positive, because the lookup's default of 0 means not found.
   */
  private static final int LAYOUT_ROWDIGITALLIBRARY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_digital_library, LAYOUT_ROWDIGITALLIBRARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any other layout skips the switch and
    // yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWDIGITALLIBRARY: {
          // The tag must equal the exact key used in InnerLayoutIdLookup; a matching layout id
          // with any other tag throws instead of returning null.
          if ("layout/row_digital_library_0".equals(tag)) {
            return new RowDigitalLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_digital_library is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null before any indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For row_digital_library this branch only requires a tag on the first view; no binding is
    // built, and null is returned either way.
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
      return 0;
    }
    // For example, "layout/row_digital_library_0" gives R.layout.row_digital_library, while any
    // other tag gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys: 5 yields "errorMessage", while 23 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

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
      sKeys.put(16, "filterable");
      sKeys.put(17, "library");
      sKeys.put(18, "attachment");
      sKeys.put(19, "comment");
      sKeys.put(20, "selectedPosition");
      sKeys.put(21, "currentPosition");
      sKeys.put(22, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_digital_library_0", R.layout.row_digital_library);
    }
  }
}
