/*
 * Declares the typed binding for one week-day row. It exposes no view fields and instead holds
 * three bindable values: the selected position, the current position and the label text. The
 * implementing subclass compares the two positions to style the row's single text view. Callers
 * set both positions and the text through the abstract setters and can read them back through the
 * getters. Static inflate and bind factories target the row_week_day layout.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.R;

public abstract class RowWeekDayBinding extends ViewDataBinding {
  /**
   * Both positions start at 0 until set, so a row with neither setter called compares 0 with 0 and
   * is styled as selected.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mText;

  /**
   * Passes no view arguments; the subclass keeps the row's views in its own private fields.
   */
  protected RowWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  /**
   * Null text is allowed and shows an empty label once bound.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, null, false, component);
  }

  /**
   * Binds to an already-inflated row_week_day view with the default component.
   */
  public static RowWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWeekDayBinding)bind(component, view, R.layout.row_week_day);
  }
}
