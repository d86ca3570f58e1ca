/*
 * Answers data-binding lookups for this module, which registers no layouts of its own. Its layout
 * table and tag table are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0. convertBrIdToString can still name ids 0 to 17, and collectDependencies lists the
 * four other mappers the library also consults.
 */
package com.dratelin.notigation;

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
  /**
   * Nothing is ever put here, so get returns the default 0 for every layoutId. The tag check below
   * is skipped and null tells the library this mapper binds no layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it is answered with null
    // before views[0] is touched.
    if(views == null || views.length == 0) {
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
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the not-found answer, and with no tags registered it is the only result for non-null
    // input.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of fresh mapper instances is built on each call; capacity 4 matches the four
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 18 entries, 0 to 17; 19 is only the starting capacity. convertBrIdToString returns
     * null for any other id.
     */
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
