/*
 * Maps layout resource ids and root view tags to binding classes for this module, and lists the
 * mappers of the other modules it depends on. A request first turns the layout resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * building RowNotificationListBindingImpl, the one binding this module creates. Two holder
 * classes, loaded on first use, back the reverse lookups: tag string to layout id, and property id
 * to property name.
 */
package com.dratelin.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.notification.databinding.RowNotificationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not this module's.
   */
  private static final int LAYOUT_ROWNOTIFICATIONLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // A layout added to this module needs an entry here, one in InnerLayoutIdLookup under its tag,
    // and a case in getDataBinder; nothing ties the three together except keeping them in step by
    // hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.notification.R.layout.row_notification_list, LAYOUT_ROWNOTIFICATIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and skips to the null return, so a layout this module
    // doesn't own returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss, because without the tag
      // the expected binding can't be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWNOTIFICATIONLIST: {
          // Only this exact tag string is accepted; any other tag on a view from
          // row_notification_list ends in the IllegalArgumentException below, which quotes the tag
          // it received.
          if ("layout/row_notification_list_0".equals(tag)) {
            return new RowNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case in this multi-view form, so a known layout whose first
      // view is tagged still returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same value the other lookups use for none.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so any id outside 0 to 66 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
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
    result.add(new com.dratelin.main.DataBinderMapperImpl());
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
   * Holder class: its table is built the first time sKeys is read, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * 68 is only the starting size; 67 ids, 0 through 66, are registered.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "pref");
      sKeys.put(3, "user");
      sKeys.put(4, "child");
      sKeys.put(5, "selectedSemesterId");
      sKeys.put(6, "switchSemesterItem");
      sKeys.put(7, "schoolAmbassador");
      sKeys.put(8, "shortcut");
      sKeys.put(9, "topScoresSchool");
      sKeys.put(10, "isGlobalSchool");
      sKeys.put(11, "topScoresSchoolGroup");
      sKeys.put(12, "activeSection");
      sKeys.put(13, "statistics");
      sKeys.put(14, "selectable");
      sKeys.put(15, "announcemetItem");
      sKeys.put(16, "playingProgress");
      sKeys.put(17, "maxProgress");
      sKeys.put(18, "showProgress");
      sKeys.put(19, "errorMessage");
      sKeys.put(20, "icon");
      sKeys.put(21, "error");
      sKeys.put(22, "enabled");
      sKeys.put(23, "currentTime");
      sKeys.put(24, "deleting");
      sKeys.put(25, "progress");
      sKeys.put(26, "uploading");
      sKeys.put(27, "state");
      sKeys.put(28, "selected");
      sKeys.put(29, "group");
      sKeys.put(30, "attachment");
      sKeys.put(31, "supportTickets");
      sKeys.put(32, "comment");
      sKeys.put(33, "card");
      sKeys.put(34, "switchRolesItem");
      sKeys.put(35, "currentRole");
      sKeys.put(36, "vcrItem");
      sKeys.put(37, "vcr");
      sKeys.put(38, "settings");
      sKeys.put(39, "assignmentDetails");
      sKeys.put(40, "question");
      sKeys.put(41, "selectedPosition");
      sKeys.put(42, "assignment");
      sKeys.put(43, "assignmentsItem");
      sKeys.put(44, "position");
      sKeys.put(45, "choice");
      sKeys.put(46, "switchSchoolsItem");
      sKeys.put(47, "selectedSchoolId");
      sKeys.put(48, "behaviour");
      sKeys.put(49, "behavioursItem");
      sKeys.put(50, "library");
      sKeys.put(51, "attendanceItem");
      sKeys.put(52, "courseName");
      sKeys.put(53, "userImageUrl");
      sKeys.put(54, "discussionRoom");
      sKeys.put(55, "discussionPost");
      sKeys.put(56, "room");
      sKeys.put(57, "filterable");
      sKeys.put(58, "surveyItem");
      sKeys.put(59, "assessments");
      sKeys.put(60, "assessmentDetails");
      sKeys.put(61, "ePortfolio");
      sKeys.put(62, "prefs");
      sKeys.put(63, "currentPosition");
      sKeys.put(64, "text");
      sKeys.put(65, "course");
      sKeys.put(66, "notification");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_notification_list_0", com.dratelin.notification.R.layout.row_notification_list);
    }
  }
}
