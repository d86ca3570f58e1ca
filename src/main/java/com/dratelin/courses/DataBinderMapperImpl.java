/*
 * Maps this module's layout resources to their binding classes and answers data binding's lookups
 * by tag and by property id. getDataBinder turns a layout id into a local constant, checks the
 * root view's tag and builds RowCoursesBindingImpl. getLayoutId and convertBrIdToString read two
 * static tables. collectDependencies lists the mappers of the other modules.
 */
package com.dratelin.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.databinding.RowCoursesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ROWCOURSES = 1;

  /**
   * Keyed by R.layout id with the local constants as values, and sized 1 because only row_courses
   * is registered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.courses.R.layout.row_courses, LAYOUT_ROWCOURSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout not registered here skips the
    // block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWCOURSES: {
          // The tag must be exactly layout/row_courses_0. A row_courses view with any other tag
          // throws IllegalArgumentException, and one with no tag throws the RuntimeException
          // above; neither case returns null.
          if ("layout/row_courses_0".equals(tag)) {
            return new RowCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_courses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views. Null or empty input returns null at once. For
    // row_courses, a missing tag on the first view still throws, but every other path here ends in
    // null.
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
    // This is the reverse of the tag check: layout/row_courses_0 gives R.layout.row_courses, while
    // null or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, so callers may receive
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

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
      sKeys.put(16, "vcrItem");
      sKeys.put(17, "vcr");
      sKeys.put(18, "settings");
      sKeys.put(19, "assignmentDetails");
      sKeys.put(20, "question");
      sKeys.put(21, "selectedPosition");
      sKeys.put(22, "assignment");
      sKeys.put(23, "assignmentsItem");
      sKeys.put(24, "currentRole");
      sKeys.put(25, "position");
      sKeys.put(26, "choice");
      sKeys.put(27, "library");
      sKeys.put(28, "userImageUrl");
      sKeys.put(29, "discussionRoom");
      sKeys.put(30, "pref");
      sKeys.put(31, "discussionPost");
      sKeys.put(32, "comment");
      sKeys.put(33, "room");
      sKeys.put(34, "filterable");
      sKeys.put(35, "attachment");
      sKeys.put(36, "currentPosition");
      sKeys.put(37, "text");
      sKeys.put(38, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_courses_0", com.dratelin.courses.R.layout.row_courses);
    }
  }
}
