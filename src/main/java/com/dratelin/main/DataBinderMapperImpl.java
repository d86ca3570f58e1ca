/*
 * Turns a layout resource id and the root view's tag into the matching binding object for the two
 * layouts this module owns. getDataBinder first maps the resource id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the view tag to match an exact string before
 * constructing the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString maps a property id to its name. collectDependencies lists the mappers of
 * other modules, which handle layouts not found here. All lookup tables are static and filled once
 * in static initializers.
 */
package com.dratelin.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBindingImpl;
import com.dratelin.main.databinding.RowParentChildListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not owned by this mapper.
   */
  private static final int LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW = 1;

  private static final int LAYOUT_ROWPARENTCHILDLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Keys are R.layout ids and values are the local codes above. The switch in getDataBinder
    // relies on these two entries existing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_activity_main_navigation_view, LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_child_list, LAYOUT_ROWPARENTCHILDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get yields 0, the if is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root view fails with an exception instead of returning null, so a view inflated
      // without binding markup is reported at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW: {
          // The tag must equal this string exactly. Any other tag value for a known layout throws,
          // with the received tag in the message.
          if ("layout/header_activity_main_navigation_view_0".equals(tag)) {
            return new HeaderActivityMainNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_activity_main_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTCHILDLIST: {
          if ("layout/row_parent_child_list_0".equals(tag)) {
            return new RowParentChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_child_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Multi-view variant. It checks only that the first view has a tag, and has no case for either
   * layout, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any indexing.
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
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents a NullPointerException when a missing Integer would be unboxed to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 23 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only on first use, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "selectedSemesterId");
      sKeys.put(3, "switchSemesterItem");
      sKeys.put(4, "schoolAmbassador");
      sKeys.put(5, "shortcut");
      sKeys.put(6, "topScoresSchool");
      sKeys.put(7, "isGlobalSchool");
      sKeys.put(8, "topScoresSchoolGroup");
      sKeys.put(9, "user");
      sKeys.put(10, "activeSection");
      sKeys.put(11, "statistics");
      sKeys.put(12, "selectable");
      sKeys.put(13, "announcemetItem");
      sKeys.put(14, "playingProgress");
      sKeys.put(15, "maxProgress");
      sKeys.put(16, "showProgress");
      sKeys.put(17, "errorMessage");
      sKeys.put(18, "icon");
      sKeys.put(19, "error");
      sKeys.put(20, "enabled");
      sKeys.put(21, "currentTime");
      sKeys.put(22, "deleting");
      sKeys.put(23, "progress");
      sKeys.put(24, "uploading");
      sKeys.put(25, "state");
      sKeys.put(26, "selected");
      sKeys.put(27, "group");
      sKeys.put(28, "attachment");
      sKeys.put(29, "supportTickets");
      sKeys.put(30, "comment");
      sKeys.put(31, "card");
      sKeys.put(32, "switchRolesItem");
      sKeys.put(33, "currentRole");
      sKeys.put(34, "vcrItem");
      sKeys.put(35, "vcr");
      sKeys.put(36, "settings");
      sKeys.put(37, "assignmentDetails");
      sKeys.put(38, "question");
      sKeys.put(39, "selectedPosition");
      sKeys.put(40, "assignment");
      sKeys.put(41, "assignmentsItem");
      sKeys.put(42, "position");
      sKeys.put(43, "choice");
      sKeys.put(44, "switchSchoolsItem");
      sKeys.put(45, "selectedSchoolId");
      sKeys.put(46, "behaviour");
      sKeys.put(47, "behavioursItem");
      sKeys.put(48, "library");
      sKeys.put(49, "attendanceItem");
      sKeys.put(50, "courseName");
      sKeys.put(51, "userImageUrl");
      sKeys.put(52, "discussionRoom");
      sKeys.put(53, "pref");
      sKeys.put(54, "discussionPost");
      sKeys.put(55, "room");
      sKeys.put(56, "filterable");
      sKeys.put(57, "surveyItem");
      sKeys.put(58, "assessments");
      sKeys.put(59, "assessmentDetails");
      sKeys.put(60, "ePortfolio");
      sKeys.put(61, "prefs");
      sKeys.put(62, "currentPosition");
      sKeys.put(63, "text");
      sKeys.put(64, "course");
      sKeys.put(65, "child");
    }
  }

  /**
   * Holder for getLayoutId's table. It is keyed by the same tag strings that getDataBinder
   * compares, so the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/header_activity_main_navigation_view_0", com.dratelin.main.R.layout.header_activity_main_navigation_view);
      sKeys.put("layout/row_parent_child_list_0", com.dratelin.main.R.layout.row_parent_child_list);
    }
  }
}
