/*
 * Binds the fragment_slove_assignment layout to a view model of type AssignmentSettings. It keeps
 * final references to the views with ids that callers handle directly, such as the next, previous
 * and submit buttons, the questions pager and list, and the error and progress views. The static
 * inflate and bind methods build an instance from a LayoutInflater or from an already inflated
 * view. The concrete subclass implements setSettings and turns the stored settings into view
 * state.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.AssignmentSettings;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSloveAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFragmentSolveAssignmentsNext;

  @NonNull
  public final MaterialButton buttonFragmentSolveAssignmentsPrevious;

  @NonNull
  public final MaterialButton buttonFragmentSolveAssignmentsSubmit;

  @NonNull
  public final ErrorView errorViewFragmentSolveAssignment;

  @NonNull
  public final LinearLayout linearLayoutFragmentSolveAssignmentContent;

  @NonNull
  public final LinearLayout linearLayoutFragmentSolveAssignmentTimeLeft;

  @NonNull
  public final ProgressBar progressBarFragmentSolveAssignment;

  @NonNull
  public final RecyclerView recyclerViewFragmentSolveAssignmentQuestions;

  @NonNull
  public final AppCompatTextView textViewFragmentSolveAssignmentQuestionNumber;

  @NonNull
  public final AppCompatTextView textViewFragmentSolveAssignmentQuestionsCounter;

  @NonNull
  public final AppCompatTextView textViewFragmentSolveAssignmentShowHint;

  @NonNull
  public final ViewPager2 viewPagerFragmentSolveAssignmentQuestions;

  /**
   * Holds the bound settings and is null until setSettings is called. The subclass writes it, and
   * getSettings returns it unchanged.
   */
  @Bindable
  protected AssignmentSettings mSettings;

  /**
   * The subclass passes views it has already looked up, and each is stored once in a final field.
   * _localFieldCount is the number of observable slots the subclass tracks for change
   * notifications.
   */
  protected FragmentSloveAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFragmentSolveAssignmentsNext,
      MaterialButton buttonFragmentSolveAssignmentsPrevious,
      MaterialButton buttonFragmentSolveAssignmentsSubmit,
      ErrorView errorViewFragmentSolveAssignment,
      LinearLayout linearLayoutFragmentSolveAssignmentContent,
      LinearLayout linearLayoutFragmentSolveAssignmentTimeLeft,
      ProgressBar progressBarFragmentSolveAssignment,
      RecyclerView recyclerViewFragmentSolveAssignmentQuestions,
      AppCompatTextView textViewFragmentSolveAssignmentQuestionNumber,
      AppCompatTextView textViewFragmentSolveAssignmentQuestionsCounter,
      AppCompatTextView textViewFragmentSolveAssignmentShowHint,
      ViewPager2 viewPagerFragmentSolveAssignmentQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentSolveAssignmentsNext = buttonFragmentSolveAssignmentsNext;
    this.buttonFragmentSolveAssignmentsPrevious = buttonFragmentSolveAssignmentsPrevious;
    this.buttonFragmentSolveAssignmentsSubmit = buttonFragmentSolveAssignmentsSubmit;
    this.errorViewFragmentSolveAssignment = errorViewFragmentSolveAssignment;
    this.linearLayoutFragmentSolveAssignmentContent = linearLayoutFragmentSolveAssignmentContent;
    this.linearLayoutFragmentSolveAssignmentTimeLeft = linearLayoutFragmentSolveAssignmentTimeLeft;
    this.progressBarFragmentSolveAssignment = progressBarFragmentSolveAssignment;
    this.recyclerViewFragmentSolveAssignmentQuestions = recyclerViewFragmentSolveAssignmentQuestions;
    this.textViewFragmentSolveAssignmentQuestionNumber = textViewFragmentSolveAssignmentQuestionNumber;
    this.textViewFragmentSolveAssignmentQuestionsCounter = textViewFragmentSolveAssignmentQuestionsCounter;
    this.textViewFragmentSolveAssignmentShowHint = textViewFragmentSolveAssignmentShowHint;
    this.viewPagerFragmentSolveAssignmentQuestions = viewPagerFragmentSolveAssignmentQuestions;
  }

  /**
   * Implementations store the value in mSettings and request a rebind, so the views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setSettings(@Nullable AssignmentSettings settings);

  @Nullable
  public AssignmentSettings getSettings() {
    return mSettings;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_slove_assignment through inflateInternal with an explicit component
   * and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the returned root view is detached
   * and has no parent layout parameters.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, null, false, component);
  }

  /**
   * For a view that already exists. Use this when the layout was inflated elsewhere rather than
   * through inflate.
   */
  @NonNull
  public static FragmentSloveAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_slove_assignment.
    return (FragmentSloveAssignmentBinding)bind(component, view, R.layout.fragment_slove_assignment);
  }
}
