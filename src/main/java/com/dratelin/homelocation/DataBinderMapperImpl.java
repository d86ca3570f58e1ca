/*
 * Answers data binding's mapper queries for this module and lists the mappers of four other
 * modules for lookups to continue into. Neither layout table has any entries, so both
 * getDataBinder methods return null and getLayoutId returns 0 for every input. Only
 * convertBrIdToString has data, covering ids 0 to 17.
 */
package com.dratelin.homelocation;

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
    // SparseIntArray.get yields 0 for a missing key, and the table is empty, so the test below
    // fails for any layoutId and control reaches the null return.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Checked first so that view[0] is never read from a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers cannot tell them apart.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, for example 18 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper objects is built on each call, kept in the order of the adds
    // below, starting with the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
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
