/*
 * Declares the assessment details binding. It holds direct references to the percentage card and
 * to the mark and percentage text views, plus the protected AssessmentsDetails field that the
 * generated subclass's setter fills. The subclass maps the layout, passes the three views into the
 * constructor, and later writes the item's values into them.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assessments.AssessmentsDetails;

/**
 * Binding for fragment_assessments_details: the mark and percentage card above the list.
 */
public abstract class FragmentAssessmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFragmentAssessmentsDetailsPercentage;

  @NonNull
  public final AppCompatTextView textViewFragmentAssessmentsDetailsMark;

  @NonNull
  public final AppCompatTextView textViewFragmentAssessmentsDetailsPercentage;

  /**
   * Read by getAssessmentDetails and by the subclass when it rebinds. It stays null until a setter
   * runs.
   */
  @Bindable
  protected AssessmentsDetails mAssessmentDetails;

  /**
   * The views arrive already found and are only stored here, so the caller must pass them in this
   * parameter order.
   */
  protected FragmentAssessmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewFragmentAssessmentsDetailsPercentage,
      AppCompatTextView textViewFragmentAssessmentsDetailsMark,
      AppCompatTextView textViewFragmentAssessmentsDetailsPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFragmentAssessmentsDetailsPercentage = cardViewFragmentAssessmentsDetailsPercentage;
    this.textViewFragmentAssessmentsDetailsMark = textViewFragmentAssessmentsDetailsMark;
    this.textViewFragmentAssessmentsDetailsPercentage = textViewFragmentAssessmentsDetailsPercentage;
  }

  public abstract void setAssessmentDetails(@Nullable AssessmentsDetails assessmentDetails);

  @Nullable
  public AssessmentsDetails getAssessmentDetails() {
    return mAssessmentDetails;
  }
}
