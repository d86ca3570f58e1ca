/*
 * Declares the binding for the row_schedule layout. It exposes the row's RecyclerView and a
 * LocalSchedule variable whose setter a subclass supplies. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_schedule. bind casts the binding found for a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the variant that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.data.models.schedule.local.LocalSchedule;
import com.dratelin.schedule.R;

public abstract class RowScheduleBinding extends ViewDataBinding {
  /**
   * The nested list view, handed in by the subclass from the views it mapped when it was built.
   */
  @NonNull
  public final RecyclerView recyclerViewRowSchedule;

  @Bindable
  protected LocalSchedule mSchedule;

  protected RowScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRowSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRowSchedule = recyclerViewRowSchedule;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass and not during this call.
   */
  public abstract void setSchedule(@Nullable LocalSchedule schedule);

  @Nullable
  public LocalSchedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the view is also added to root.
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, null, false, component);
  }

  public static RowScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, so the cast to this type
    // holds for a view inflated from row_schedule.
    return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
  }
}
