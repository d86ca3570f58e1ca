/*
 * Turns an inflated layout root into the binding object for the three layouts of this module, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder maps the app-wide
 * layout resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before choosing a binding class. getLayoutId goes from a tag string to a resource id,
 * and convertBrIdToString goes from a property id to its name. The lookup tables are static and
 * filled once in static initialisers, and collectDependencies lists the mappers of other modules
 * for layouts this one does not know.
 */
package com.dratelin.weeklyplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBindingImpl;
import com.dratelin.weeklyplan.databinding.RowPreparationBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTWEEKLYPLAN = 1;

  private static final int LAYOUT_ROWPREPARATION = 2;

  private static final int LAYOUT_ROWWEEKDAY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_plan, LAYOUT_FRAGMENTWEEKLYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preparation, LAYOUT_ROWPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_week_day, LAYOUT_ROWWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module finds no entry, reads 0 and falls through to the null return
    // at the end.
    if(localizedLayoutId > 0) {
      // The root's tag carries the layout name and variant, such as layout/row_week_day_0, and
      // decides which binding class is built for the inflated views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEEKLYPLAN: {
          if ("layout/fragment_weekly_plan_0".equals(tag)) {
            return new FragmentWeeklyPlanBindingImpl(component, view);
          }
          // A known layout whose root has any other tag fails here with the received tag in the
          // message, rather than falling through to null.
          throw new IllegalArgumentException("The tag for fragment_weekly_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREPARATION: {
          if ("layout/row_preparation_0".equals(tag)) {
            return new RowPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAY: {
          if ("layout/row_week_day_0".equals(tag)) {
            return new RowWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a layout with several root views only the first root's tag is checked. A null or empty
    // array returns null at once, and every path in this method returns null.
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
    // An unknown tag gives 0, the same not-found value used in the layout lookup above; for
    // example, layout/row_preparation_0 yields R.layout.row_preparation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id gives null rather
    // than an exception; for example, 18 gives plan.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added; the runtime can consult these for layouts
    // and ids outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested class means it is built only when getLayoutId first touches it,
   * because Java initialises a class on its first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_weekly_plan_0", R.layout.fragment_weekly_plan);
      sKeys.put("layout/row_preparation_0", R.layout.row_preparation);
      sKeys.put("layout/row_week_day_0", R.layout.row_week_day);
    }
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
      sKeys.put(18, "plan");
      sKeys.put(19, "preparation");
    }
  }
}
