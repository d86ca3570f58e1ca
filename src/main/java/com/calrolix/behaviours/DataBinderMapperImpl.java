/*
 * Turns a layout resource id plus an inflated root view into the matching binding class for this
 * module's three layouts, choosing by the view's tag string. The tag encodes both the resource
 * folder and the file. getLayoutId runs the reverse lookup from tag to layout id, and
 * convertBrIdToString maps property ids to names through a private table. Both tables are filled
 * in static initializers when the class loads. collectDependencies lists the mappers of other
 * packages.
 */
package com.calrolix.behaviours;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingImpl;
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingV23Impl;
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingV24Impl;
import com.calrolix.behaviours.databinding.RowBehavioursBindingImpl;
import com.calrolix.behaviours.databinding.RowStudentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTBEHAVIOURDETAILS = 1;

  private static final int LAYOUT_ROWBEHAVIOURS = 2;

  private static final int LAYOUT_ROWSTUDENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_behaviour_details, LAYOUT_FRAGMENTBEHAVIOURDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behaviours, LAYOUT_ROWBEHAVIOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student, LAYOUT_ROWSTUDENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not listed above maps to 0, which skips every tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is treated as fatal rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBEHAVIOURDETAILS: {
          // fragment_behaviour_details has three folder variants, each with its own binding class.
          // For example, a root tagged layout-v24/fragment_behaviour_details_0 gets the V24 class.
          // Any other tag throws.
          if ("layout/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingImpl(component, view);
          }
          if ("layout-v24/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV24Impl(component, view);
          }
          if ("layout-v23/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV23Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_behaviour_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBEHAVIOURS: {
          if ("layout/row_behaviours_0".equals(tag)) {
            return new RowBehavioursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_behaviours is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENT: {
          if ("layout/row_student_0".equals(tag)) {
            return new RowStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // All three fragment_behaviour_details tags map to the same layout id. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that isn't in the table, so an unknown id gives null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of four new mapper instances on every call, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 22 pairs, for ids 0 to 21, in an array sized for 23. Only convertBrIdToString reads
     * it, so an id resolves through these pairs; for example, 18 yields "behaviour".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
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
      sKeys.put(18, "behaviour");
      sKeys.put(19, "currentRole");
      sKeys.put(20, "behavioursItem");
      sKeys.put(21, "user");
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks. A new layout variant needs an
     * entry here as well as a tag branch there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_behaviour_details_0", com.calrolix.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout-v24/fragment_behaviour_details_0", com.calrolix.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout-v23/fragment_behaviour_details_0", com.calrolix.behaviours.R.layout.fragment_behaviour_details);
      sKeys.put("layout/row_behaviours_0", com.calrolix.behaviours.R.layout.row_behaviours);
      sKeys.put("layout/row_student_0", com.calrolix.behaviours.R.layout.row_student);
    }
  }
}
