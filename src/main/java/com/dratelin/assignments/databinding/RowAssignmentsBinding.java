/*
 * Declares the typed binding for the row_assignments layout. Public final fields expose each view
 * that has an id in that layout: a barrier, two buttons, an image view and several text views. Two
 * bindable variables carry the Assignment shown in the row and the current UserRole; their setters
 * are abstract and their getters return the stored fields. Static inflate and bind factories
 * create the binding from the layout or attach it to an existing view. The overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.user.UserRole;
import com.google.android.material.button.MaterialButton;

public abstract class RowAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRowAssignmentsLabels;

  @NonNull
  public final MaterialButton buttonRowAssignmentAction;

  @NonNull
  public final MaterialButton buttonRowAssignmentSecondAction;

  @NonNull
  public final AppCompatImageView imageViewRowAssignmentDetailsMenu;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentAssignTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentCourseTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentCourseTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentDueDate;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentDueDateValue;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentStartDate;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentStartDateValue;

  /**
   * Written through setAssignmentsItem and returned by getAssignmentsItem.
   */
  @Bindable
  protected Assignment mAssignmentsItem;

  /**
   * Written through setCurrentRole and returned by getCurrentRole.
   */
  @Bindable
  protected UserRole mCurrentRole;

  /**
   * Receives views that were already located in the inflated layout and stores each one in its
   * matching field. The base constructor receives only the count of observable slots.
   */
  protected RowAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowAssignmentsLabels, MaterialButton buttonRowAssignmentAction,
      MaterialButton buttonRowAssignmentSecondAction, AppCompatImageView imageViewRowAssignmentDetailsMenu,
      AppCompatTextView textViewRowAssignmentAssignTitle, AppCompatTextView textViewRowAssignmentCourseTitle,
      AppCompatTextView textViewRowAssignmentCourseTitleValue,
      AppCompatTextView textViewRowAssignmentDueDate, AppCompatTextView textViewRowAssignmentDueDateValue,
      AppCompatTextView textViewRowAssignmentStartDate, AppCompatTextView textViewRowAssignmentStartDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowAssignmentsLabels = barrierRowAssignmentsLabels;
    this.buttonRowAssignmentAction = buttonRowAssignmentAction;
    this.buttonRowAssignmentSecondAction = buttonRowAssignmentSecondAction;
    this.imageViewRowAssignmentDetailsMenu = imageViewRowAssignmentDetailsMenu;
    this.textViewRowAssignmentAssignTitle = textViewRowAssignmentAssignTitle;
    this.textViewRowAssignmentCourseTitle = textViewRowAssignmentCourseTitle;
    this.textViewRowAssignmentCourseTitleValue = textViewRowAssignmentCourseTitleValue;
    this.textViewRowAssignmentDueDate = textViewRowAssignmentDueDate;
    this.textViewRowAssignmentDueDateValue = textViewRowAssignmentDueDateValue;
    this.textViewRowAssignmentStartDate = textViewRowAssignmentStartDate;
    this.textViewRowAssignmentStartDateValue = textViewRowAssignmentStartDateValue;
  }

  public abstract void setAssignmentsItem(Assignment assignmentsItem);

  public Assignment getAssignmentsItem() {
    return mAssignmentsItem;
  }

  public abstract void setCurrentRole(UserRole currentRole);

  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated row is returned with no parent and no parent layout parameters.
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, null, false, component);
  }

  @NonNull
  public static RowAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from row_assignments.
    return (RowAssignmentsBinding)bind(component, view, R.layout.row_assignments);
  }
}
