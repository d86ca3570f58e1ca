/*
 * Declares the binding for the row_schedule_slot layout. It holds a ScheduleSlot variable whose
 * setter a subclass supplies, and it exposes no view fields. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.row_schedule_slot. bind casts the binding found
 * for a view that already exists. Where no component is given,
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

import com.dratelin.data.models.schedule.ScheduleSlot;
import com.dratelin.schedule.R;

public abstract class RowScheduleSlotBinding extends ViewDataBinding {

  @Bindable
  protected ScheduleSlot mSlot;

  protected RowScheduleSlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the slot and requests a rebind instead of updating the views at
   * once.
   */
  public abstract void setSlot(@Nullable ScheduleSlot slot);

  @Nullable
  public ScheduleSlot getSlot() {
    return mSlot;
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the view is
    // also added to root.
    return ViewDataBinding.<RowScheduleSlotBinding>inflateInternal(inflater, R.layout.row_schedule_slot, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached.
    return ViewDataBinding.<RowScheduleSlotBinding>inflateInternal(inflater, R.layout.row_schedule_slot, null, false, component);
  }

  public static RowScheduleSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, so the cast holds for a view inflated
    // from row_schedule_slot.
    return (RowScheduleSlotBinding)bind(component, view, R.layout.row_schedule_slot);
  }
}
