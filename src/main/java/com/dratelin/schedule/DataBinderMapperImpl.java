/*
 * Maps this module's three row layouts to their binding classes for the data binding runtime. A
 * layout resource id is first reduced to a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected tag and builds the matching
 * binding. getLayoutId runs the reverse lookup from tag to resource id, convertBrIdToString turns
 * a local property id into its name, and collectDependencies lists four further mappers.
 */
package com.dratelin.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.databinding.RowScheduleBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleSlotBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can stand
   * for a layout this mapper does not know.
   */
  private static final int LAYOUT_ROWSCHEDULE = 1;

  private static final int LAYOUT_ROWSCHEDULESLOT = 2;

  private static final int LAYOUT_ROWSCHEDULEWEEKDAY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_slot, LAYOUT_ROWSCHEDULESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_week_day, LAYOUT_ROWSCHEDULEWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of row_schedule_slot maps to 2, while any other layout id yields 0 and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view is treated as an error, not as an unknown layout, and stops with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSCHEDULE: {
          // The tag must name the same layout with the _0 suffix. Any other tag fails with an
          // IllegalArgumentException that quotes the tag received.
          if ("layout/row_schedule_0".equals(tag)) {
            return new RowScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULESLOT: {
          if ("layout/row_schedule_slot_0".equals(tag)) {
            return new RowScheduleSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULEWEEKDAY: {
          if ("layout/row_schedule_week_day_0".equals(tag)) {
            return new RowScheduleWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_week_day is invalid. Received: " + tag);
        }
      }
    }
    // A null return signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout still reaches the null return once its first view's tag
      // is confirmed non-null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0; for example, layout/row_schedule_0 returns
    // R.layout.row_schedule.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id absent from InnerBrLookup, since SparseArray.get without a default
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds its own id-to-name pairs, from 0 for _all through 19 for slot. convertBrIdToString
     * goes by these pairs alone.
     */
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
      sKeys.put(18, "schedule");
      sKeys.put(19, "slot");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of getDataBinder's tag check: each expected root tag maps to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/row_schedule_0", com.dratelin.schedule.R.layout.row_schedule);
      sKeys.put("layout/row_schedule_slot_0", com.dratelin.schedule.R.layout.row_schedule_slot);
      sKeys.put("layout/row_schedule_week_day_0", com.dratelin.schedule.R.layout.row_schedule_week_day);
    }
  }
}
