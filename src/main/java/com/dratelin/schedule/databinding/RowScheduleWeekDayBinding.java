/*
 * Declares the binding for the row_schedule_week_day layout. It holds three variables: a selected
 * position, a current position and a text, and their setters are left to a subclass. The inflate
 * overloads route through ViewDataBinding.inflateInternal with R.layout.row_schedule_week_day.
 * bind casts the binding found for a view that already exists. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;

public abstract class RowScheduleWeekDayBinding extends ViewDataBinding {

  /**
   * This is an int, so it is 0 until it is set. Since the current position also starts at 0, the
   * two compare equal before either setter runs.
   */
  @Bindable
  protected int mSelectedPosition;

  /**
   * Compared with the selected position to decide how the day is drawn.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * The label shown in the row. It is null until setText is called.
   */
  @Bindable
  protected String mText;

  protected RowScheduleWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and requests a rebind, so the row's colors change on the
   * next pass.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  /**
   * The implementation rebinds only the label, not the colors.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the view is
    // also added to root.
    return ViewDataBinding.<RowScheduleWeekDayBinding>inflateInternal(inflater, R.layout.row_schedule_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached.
    return ViewDataBinding.<RowScheduleWeekDayBinding>inflateInternal(inflater, R.layout.row_schedule_week_day, null, false, component);
  }

  public static RowScheduleWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, so the cast holds for a view inflated
    // from row_schedule_week_day.
    return (RowScheduleWeekDayBinding)bind(component, view, R.layout.row_schedule_week_day);
  }
}
