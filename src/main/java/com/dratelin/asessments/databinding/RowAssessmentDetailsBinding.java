/*
 * Declares the assessment details row binding around one Assessment variable. The generated
 * subclass implements the setter and turns the value into view contents. This class keeps the
 * field that the getter reads and provides a static inflate that builds the row with the default
 * component. Callers inflate a row first and then set the assessment on it.
 */
package com.dratelin.asessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.R;
import com.dratelin.data.models.assessments.Assessment;

/**
 * Binding for row_assessment_details; none of its views has an id, so the base holds only the
 * assessmentDetails variable and each layout variant's Impl keeps its own views.
 */
public abstract class RowAssessmentDetailsBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setter and read back by getAssessmentDetails. It stays null until
   * then.
   */
  @Bindable
  protected Assessment mAssessmentDetails;

  protected RowAssessmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAssessmentDetails(@Nullable Assessment assessmentDetails);

  @Nullable
  public Assessment getAssessmentDetails() {
    return mAssessmentDetails;
  }

  @NonNull
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding that comes back is the subclass the mapper picks for this layout id, so its
    // concrete type is not decided here.
    return ViewDataBinding.<RowAssessmentDetailsBinding>inflateInternal(inflater, R.layout.row_assessment_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
