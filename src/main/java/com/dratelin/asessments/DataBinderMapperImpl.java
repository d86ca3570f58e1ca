/*
 * Turns inflated views into their typed binding objects for three layouts of this module, and
 * answers reverse lookups from layout tag to layout id and from variable id to name. A layout
 * resource id is first narrowed to a small local code. The view's tag string then picks the exact
 * binding class, which lets one layout resource map to separate API 24, API 25 and default
 * classes. Unknown input yields null or 0.
 */
package com.dratelin.asessments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingV24Impl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingV25Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTASSESSMENTSDETAILS = 1;

  private static final int LAYOUT_ROWASSESSMENT = 2;

  private static final int LAYOUT_ROWASSESSMENTDETAILS = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local codes start at 1 and
   * getDataBinder treats anything not above 0 as a foreign layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.fragment_assessments_details, LAYOUT_FRAGMENTASSESSMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.row_assessment, LAYOUT_ROWASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.asessments.R.layout.row_assessment_details, LAYOUT_ROWASSESSMENTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen by the tag string, not by the view type, so an untagged root
      // view cannot be matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSESSMENTSDETAILS: {
          if ("layout/fragment_assessments_details_0".equals(tag)) {
            return new FragmentAssessmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assessments_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENT: {
          if ("layout/row_assessment_0".equals(tag)) {
            return new RowAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENTDETAILS: {
          // Tags are tested in the order v25, v24, then default. For example, a tag of
          // layout-v24/row_assessment_details_0 fails the first test and returns the V24 binding.
          if ("layout-v25/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingV25Impl(component, view);
          }
          if ("layout-v24/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingV24Impl(component, view);
          }
          if ("layout/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assessment_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root views, a null or empty array returns null. Otherwise only the first view's
    // tag is checked for presence, and no binding is built for any of these layouts.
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
    // Null and unknown tags both yield 0. The three row_assessment_details tags all resolve to the
    // same layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from the table, so unknown ids come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers for the base adapters and for the core, data and navigation packages, so
    // their layouts can be resolved alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder class, it fills this table only when convertBrIdToString first touches
     * it.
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
      sKeys.put(18, "assessments");
      sKeys.put(19, "assessmentDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is likewise filled on first use. It holds five tags but only three layouts,
     * because each row_assessment_details variant tag maps to that one resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_assessments_details_0", com.dratelin.asessments.R.layout.fragment_assessments_details);
      sKeys.put("layout/row_assessment_0", com.dratelin.asessments.R.layout.row_assessment);
      sKeys.put("layout-v25/row_assessment_details_0", com.dratelin.asessments.R.layout.row_assessment_details);
      sKeys.put("layout-v24/row_assessment_details_0", com.dratelin.asessments.R.layout.row_assessment_details);
      sKeys.put("layout/row_assessment_details_0", com.dratelin.asessments.R.layout.row_assessment_details);
    }
  }
}
