/*
 * Maps layout ids and view tags to binding classes for this module, where row_switch_roles is the
 * only layout. getDataBinder turns a resource layout id into a small local id, checks the root
 * view's tag and builds a RowSwitchRolesBindingImpl. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns numbers into property names from its own table.
 * collectDependencies names four other mappers, so layouts from those modules are looked up there
 * rather than here.
 */
package com.dratelin.switchroles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.switchroles.databinding.RowSwitchRolesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and the check in
   * getDataBinder treats 0 as "not ours".
   */
  private static final int LAYOUT_ROWSWITCHROLES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_switch_roles, LAYOUT_ROWSWITCHROLES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the block and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag cannot be checked, so it throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSWITCHROLES: {
          // Only the exact tag "layout/row_switch_roles_0" builds the binding; any other tag for
          // this layout throws IllegalArgumentException.
          if ("layout/row_switch_roles_0".equals(tag)) {
            return new RowSwitchRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_switch_roles is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case builds a multi-view
    // binding, so the result is null either way.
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
    // Null or unknown tags give 0, the same "not found" value as the id lookup.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Answers from InnerBrLookup alone; a number not in that table gives null.
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(18, "switchRolesItem");
      sKeys.put(19, "currentRole");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_switch_roles_0", R.layout.row_switch_roles);
    }
  }
}
