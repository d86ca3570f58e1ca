/*
 * Root data-binding mapper: it owns no layouts and mainly lists the mappers of other packages and
 * turns property ids back into names. Both layout lookup tables start empty and nothing here adds
 * to them. As a result, getDataBinder always returns null and getLayoutId always returns 0,
 * leaving every layout to the mappers that collectDependencies returns. convertBrIdToString reads
 * a name table that mirrors the BR constants and is built on first use of its nested holder class.
 */
package com.dratelin;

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
   * Empty SparseIntArray; its get returns 0 for any missing key, which is why the > 0 checks below
   * never pass while it stays empty.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Because the table lives in a nested class, the JVM runs the static block only when this class
   * is first touched, on the first convertBrIdToString call. It does not run when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 100 covers the 99 ids from 0 to 98 with room to spare; each key and name must match
     * the BR constant of the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(100);

    static {
      // Keys go in ascending order from 0; for example, key 48 maps to vcr, matching BR.vcr = 48.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(2, "notification");
      sKeys.put(3, "reportCardItem");
      sKeys.put(4, "report");
      sKeys.put(5, "classVisitItem");
      sKeys.put(6, "selectedPosition");
      sKeys.put(7, "currentPosition");
      sKeys.put(8, "text");
      sKeys.put(9, "plan");
      sKeys.put(10, "preparation");
      sKeys.put(11, "pref");
      sKeys.put(12, "user");
      sKeys.put(13, "child");
      sKeys.put(14, "selectedSemesterId");
      sKeys.put(15, "switchSemesterItem");
      sKeys.put(16, "schedule");
      sKeys.put(17, "slot");
      sKeys.put(18, "schoolAmbassador");
      sKeys.put(19, "shortcut");
      sKeys.put(20, "topScoresSchool");
      sKeys.put(21, "isGlobalSchool");
      sKeys.put(22, "topScoresSchoolGroup");
      sKeys.put(23, "activeSection");
      sKeys.put(24, "statistics");
      sKeys.put(25, "selectable");
      sKeys.put(26, "announcemetItem");
      sKeys.put(27, "playingProgress");
      sKeys.put(28, "maxProgress");
      sKeys.put(29, "showProgress");
      sKeys.put(30, "errorMessage");
      sKeys.put(31, "icon");
      sKeys.put(32, "error");
      sKeys.put(33, "enabled");
      sKeys.put(34, "currentTime");
      sKeys.put(35, "deleting");
      sKeys.put(36, "progress");
      sKeys.put(37, "uploading");
      sKeys.put(38, "state");
      sKeys.put(39, "selected");
      sKeys.put(40, "group");
      sKeys.put(41, "attachment");
      sKeys.put(42, "supportTickets");
      sKeys.put(43, "comment");
      sKeys.put(44, "card");
      sKeys.put(45, "switchRolesItem");
      sKeys.put(46, "currentRole");
      sKeys.put(47, "vcrItem");
      sKeys.put(48, "vcr");
      sKeys.put(49, "settings");
      sKeys.put(50, "assignmentDetails");
      sKeys.put(51, "question");
      sKeys.put(52, "assignment");
      sKeys.put(53, "assignmentsItem");
      sKeys.put(54, "position");
      sKeys.put(55, "choice");
      sKeys.put(56, "switchSchoolsItem");
      sKeys.put(57, "selectedSchoolId");
      sKeys.put(58, "role");
      sKeys.put(59, "outbox");
      sKeys.put(60, "trash");
      sKeys.put(61, "args");
      sKeys.put(62, "hasAttachment");
      sKeys.put(63, "mailboxattachment");
      sKeys.put(64, "recipients");
      sKeys.put(65, "draft");
      sKeys.put(66, "recipient");
      sKeys.put(67, "inbox");
      sKeys.put(68, "behaviour");
      sKeys.put(69, "behavioursItem");
      sKeys.put(70, "library");
      sKeys.put(71, "attendanceItem");
      sKeys.put(72, "courseName");
      sKeys.put(73, "userImageUrl");
      sKeys.put(74, "discussionRoom");
      sKeys.put(75, "discussionPost");
      sKeys.put(76, "room");
      sKeys.put(77, "skills");
      sKeys.put(78, "badge");
      sKeys.put(79, "education");
      sKeys.put(80, "workexp");
      sKeys.put(81, "eport");
      sKeys.put(82, "skill");
      sKeys.put(83, "publicProfile");
      sKeys.put(84, "details");
      sKeys.put(85, "language");
      sKeys.put(86, "interests");
      sKeys.put(87, "experiences");
      sKeys.put(88, "filterable");
      sKeys.put(89, "threadGroupUser");
      sKeys.put(90, "thread");
      sKeys.put(91, "message");
      sKeys.put(92, "threadGroupInfoUser");
      sKeys.put(93, "surveyItem");
      sKeys.put(94, "assessments");
      sKeys.put(95, "assessmentDetails");
      sKeys.put(96, "ePortfolio");
      sKeys.put(97, "prefs");
      sKeys.put(98, "course");
    }
  }

  /**
   * Tag-to-layout-id table, created empty with capacity 0 and never filled here, so getLayoutId
   * finds nothing in it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, such as any id while the table is empty, SparseIntArray.get gives
    // 0, the if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required only when the layout is one of this mapper's own; otherwise the view is
      // never inspected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any index is
    // touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; only the first view's tag is checked.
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
    // A null tag returns 0 before the map is read, the same no-layout result a failed lookup
    // gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer, otherwise returns 0; for example, getLayoutId("anything") is 0
    // while the table is empty.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 98, so 3 gives reportCardItem; SparseArray.get yields null for
    // any other id, such as -1 or 99.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 42 matches the 42 mappers added below; new mapper objects are created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
    // The androidx base adapters mapper goes first. The module mappers follow in package-name
    // order, except com.dortevo.screenshot, which comes last.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.authentication.DataBinderMapperImpl());
    result.add(new com.dratelin.calendar.DataBinderMapperImpl());
    result.add(new com.dratelin.chat.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mailbox.DataBinderMapperImpl());
    result.add(new com.dratelin.main.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notification.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.profile.DataBinderMapperImpl());
    result.add(new com.dratelin.reportcards.DataBinderMapperImpl());
    result.add(new com.dratelin.schedule.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.settings.DataBinderMapperImpl());
    result.add(new com.dratelin.splash.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    result.add(new com.dratelin.weeklyplan.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    return result;
  }
}
