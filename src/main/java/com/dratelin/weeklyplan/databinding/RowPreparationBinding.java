/*
 * Declares the typed binding for one preparation row, with four text views for course title, date,
 * description and title plus the bindable preparation the row shows. Its static inflate and bind
 * factories all target the row_preparation layout. The concrete setter in the implementing
 * subclass stores the preparation and schedules the four texts for refresh.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation;
import com.dratelin.weeklyplan.R;

public abstract class RowPreparationBinding extends ViewDataBinding {
  /**
   * Each text view field is final and set once by the constructor from the mapped layout.
   */
  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarCourseTitle;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarDate;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarDescription;

  @NonNull
  public final AppCompatTextView textViewRowAcademicCalendarTitle;

  /**
   * Kept here so getPreparation returns what was last set. The subclass reads it at bind time to
   * derive all four texts.
   */
  @Bindable
  protected WeeklyPlanPreparation mPreparation;

  /**
   * Parameters arrive in the order course title, date, description, title, and the subclass passes
   * its slots in this order.
   */
  protected RowPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowAcademicCalendarCourseTitle,
      AppCompatTextView textViewRowAcademicCalendarDate,
      AppCompatTextView textViewRowAcademicCalendarDescription,
      AppCompatTextView textViewRowAcademicCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAcademicCalendarCourseTitle = textViewRowAcademicCalendarCourseTitle;
    this.textViewRowAcademicCalendarDate = textViewRowAcademicCalendarDate;
    this.textViewRowAcademicCalendarDescription = textViewRowAcademicCalendarDescription;
    this.textViewRowAcademicCalendarTitle = textViewRowAcademicCalendarTitle;
  }

  public abstract void setPreparation(@Nullable WeeklyPlanPreparation Preparation);

  @Nullable
  public WeeklyPlanPreparation getPreparation() {
    return mPreparation;
  }

  /**
   * Inflating into a parent with attachToRoot false lets the parent's layout params apply without
   * adding the view yet.
   */
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, null, false, component);
  }

  /**
   * Binds to an already-inflated row_preparation view using the default component.
   */
  public static RowPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPreparationBinding)bind(component, view, R.layout.row_preparation);
  }
}
