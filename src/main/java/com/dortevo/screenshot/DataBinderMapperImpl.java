/*
 * Plugs this module into androidx data binding as a DataBinderMapper: layout tags resolve to
 * layout ids through InnerLayoutIdLookup, property ids resolve to names through InnerBrLookup, and
 * binding requests are checked against INTERNAL_LAYOUT_ID_LOOKUP. Both layout tables start empty
 * and nothing here fills them, so this mapper creates no bindings of its own. collectDependencies
 * lists five other module mappers that the framework can consult for their layouts.
 */
package com.dortevo.screenshot;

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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key and the table is empty, so the test fails and
    // null comes back for every layoutId; a hit would still need a tagged root view.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null)
        throw new RuntimeException("view must have a tag"); 
      return null;
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guards views[0] below: a null or empty array returns null instead of throwing.
    if (views == null || views.length == 0)
      return null; 
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null)
        throw new RuntimeException("view must have a tag"); 
      return null;
    } 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    int result;
    if (tag == null)
      return 0; 
    // Because the map is empty, any non-null tag gives 0, the same value returned for a null tag.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    if (integer != null) {
      result = integer.intValue();
    } else {
      result = 0;
    } 
    return result;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 17 map to names; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.dratelin.core.DataBinderMapperImpl());
    arrayList.add(new com.dratelin.data.DataBinderMapperImpl());
    arrayList.add(new com.dratelin.navigation.DataBinderMapperImpl());
    arrayList.add(new com.dratelin.storage.DataBinderMapperImpl());
    return arrayList;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(19);
    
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
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }
}
