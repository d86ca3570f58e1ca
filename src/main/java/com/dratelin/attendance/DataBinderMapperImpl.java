/*
 * Connects this module's data-binding layouts to their binding classes. A static table turns each
 * framework layout id into a local code from 1 to 4. getDataBinder then checks the root view's tag
 * and builds the matching binding class. getLayoutId runs the reverse path, from tag string to
 * layout id, and convertBrIdToString turns a property id into its name. collectDependencies lists
 * the mappers of the other modules this one depends on, so lookups the table here can't answer can
 * be handled by those mappers.
 */
package com.dratelin.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.databinding.BottomSheetEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowTakeAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEETEDITATTENDANCE = 1;

  private static final int LAYOUT_ROWATTENDANCE = 2;

  private static final int LAYOUT_ROWEDITATTENDANCE = 3;

  private static final int LAYOUT_ROWTAKEATTENDANCE = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so every local code has to be above 0 and 0
   * can mean "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance, LAYOUT_BOTTOMSHEETEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_edit_attendance, LAYOUT_ROWEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_take_attendance, LAYOUT_ROWTAKEATTENDANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: given R.layout.row_attendance, the lookup yields 2 and the row_attendance case is
    // used. A layout id from another module yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root view has no tag can't be matched, so the method fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETEDITATTENDANCE: {
          // The tag must match exactly. Any other tag on this layout throws
          // IllegalArgumentException rather than falling through to null.
          if ("layout/bottom_sheet_edit_attendance_0".equals(tag)) {
            return new BottomSheetEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            return new RowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITATTENDANCE: {
          if ("layout/row_edit_attendance_0".equals(tag)) {
            return new RowEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAKEATTENDANCE: {
          if ("layout/row_take_attendance_0".equals(tag)) {
            return new RowTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_take_attendance is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from this module's table, since every known code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // An empty or null view array has no root to check, so the method gives up at once.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a layout of this table, a view that does carry a tag still ends here, so this
    // overload returns null on every path that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag means no binding layout, and 0 stands for "unknown" here just as in the layout
      // lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a tag missing from the map gives 0 and not a NullPointerException.
    // For example, "layout/row_attendance_0" gives R.layout.row_attendance.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id past 21 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper objects. The list's starting size of 5 matches the five mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These ids are the mapper's own and differ from the same names in BR (attendanceItem is 19
     * here and 71 in BR). The table sets 22 entries, numbered 0 to 21, against a starting size of
     * 23.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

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
      sKeys.put(15, "filterable");
      sKeys.put(16, "selectedPosition");
      sKeys.put(17, "currentPosition");
      sKeys.put(18, "text");
      sKeys.put(19, "attendanceItem");
      sKeys.put(20, "courseName");
      sKeys.put(21, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must hold the same four tags that getDataBinder checks, or getLayoutId and getDataBinder
     * will disagree about which views belong to this module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bottom_sheet_edit_attendance_0", com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance);
      sKeys.put("layout/row_attendance_0", com.dratelin.attendance.R.layout.row_attendance);
      sKeys.put("layout/row_edit_attendance_0", com.dratelin.attendance.R.layout.row_edit_attendance);
      sKeys.put("layout/row_take_attendance_0", com.dratelin.attendance.R.layout.row_take_attendance);
    }
  }
}
