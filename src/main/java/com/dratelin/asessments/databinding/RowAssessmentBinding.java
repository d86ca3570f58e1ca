/*
 * Declares the assessment row binding. It exposes three public text views for title, type and
 * date, holds the protected Assessment that the generated subclass binds, and provides a static
 * inflate that builds a row with the default component. Callers inflate a row and then set the
 * assessment. The subclass fills the three views from it.
 */
package com.dratelin.asessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.R;
import com.dratelin.data.models.assessments.Assessment;

/**
 * Binding for the row_assessment layout: the assessment's title, type and creation date.
 */
public abstract class RowAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowAssessmentTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentType;

  @NonNull
  public final AppCompatTextView textViewRowAssessmentDate;

  /**
   * Read by getAssessments and by the subclass when it rebinds. It stays null until setAssessments
   * runs.
   */
  @Bindable
  protected Assessment mAssessments;

  /**
   * The parameters come in date, title, type order, not in the field order above. The subclass
   * must pass the views in this order or the texts land in the wrong views.
   */
  protected RowAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAssessmentDate, AppCompatTextView textViewRowAssessmentTitle,
      AppCompatTextView textViewRowAssessmentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAssessmentDate = textViewRowAssessmentDate;
    this.textViewRowAssessmentTitle = textViewRowAssessmentTitle;
    this.textViewRowAssessmentType = textViewRowAssessmentType;
  }

  public abstract void setAssessments(@Nullable Assessment assessments);

  @Nullable
  public Assessment getAssessments() {
    return mAssessments;
  }

  @NonNull
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as it stands at call time, so only a component set before
    // inflating applies to this row.
    return ViewDataBinding.<RowAssessmentBinding>inflateInternal(inflater, R.layout.row_assessment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
