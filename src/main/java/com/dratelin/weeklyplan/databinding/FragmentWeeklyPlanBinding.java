/*
 * Declares the typed binding for the weekly plan screen layout. It holds one final reference per
 * view the fragment reaches: the error view, the previous and next week arrows, the progress bar,
 * two lists and the month title. It also holds one bindable plan value. Callers get an instance
 * from one of the static inflate or bind factories, all of which resolve to the
 * fragment_weekly_plan layout. They then hand it a plan through setPlan, whose concrete body in
 * the implementing subclass stores it and schedules the month title refresh.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper;
import com.dratelin.weeklyplan.R;

public abstract class FragmentWeeklyPlanBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views already mapped out of the
   * layout, so it is non-null for the life of the binding and needs no lookup by id.
   */
  @NonNull
  public final ErrorView errorViewFragmentWeeklyPlan;

  @NonNull
  public final AppCompatImageView imageViewFragmentWeeklyPlanNextWeek;

  @NonNull
  public final AppCompatImageView imageViewFragmentWeeklyPlanPreviousWeek;

  @NonNull
  public final ProgressBar progressBarFragmentWeeklyPlan;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentWeeklyPlanPreparations;

  @NonNull
  public final RecyclerView recyclerViewFragmentWeeklyPlanWeekDays;

  @NonNull
  public final AppCompatTextView textViewFragmentWeeklyPlanMonthTitle;

  /**
   * The last plan passed to setPlan. The subclass reads it when the binding executes to fill the
   * month title, and a null plan gives an empty title.
   */
  @Bindable
  protected WeeklyPlanWrapper mPlan;

  /**
   * Receives the views in a fixed parameter order, and each argument lands in the field of the
   * same name. The subclass must pass its bindings array entries in exactly this order.
   */
  protected FragmentWeeklyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewFragmentWeeklyPlan, AppCompatImageView imageViewFragmentWeeklyPlanNextWeek,
      AppCompatImageView imageViewFragmentWeeklyPlanPreviousWeek,
      ProgressBar progressBarFragmentWeeklyPlan,
      BaseRecyclerView recyclerViewFragmentWeeklyPlanPreparations,
      RecyclerView recyclerViewFragmentWeeklyPlanWeekDays,
      AppCompatTextView textViewFragmentWeeklyPlanMonthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentWeeklyPlan = errorViewFragmentWeeklyPlan;
    this.imageViewFragmentWeeklyPlanNextWeek = imageViewFragmentWeeklyPlanNextWeek;
    this.imageViewFragmentWeeklyPlanPreviousWeek = imageViewFragmentWeeklyPlanPreviousWeek;
    this.progressBarFragmentWeeklyPlan = progressBarFragmentWeeklyPlan;
    this.recyclerViewFragmentWeeklyPlanPreparations = recyclerViewFragmentWeeklyPlanPreparations;
    this.recyclerViewFragmentWeeklyPlanWeekDays = recyclerViewFragmentWeeklyPlanWeekDays;
    this.textViewFragmentWeeklyPlanMonthTitle = textViewFragmentWeeklyPlanMonthTitle;
  }

  /**
   * Abstract so the subclass can both store the value and mark the binding dirty; storing the
   * field alone would not refresh the view.
   */
  public abstract void setPlan(@Nullable WeeklyPlanWrapper plan);

  @Nullable
  public WeeklyPlanWrapper getPlan() {
    return mPlan;
  }

  /**
   * Uses the default binding component and inflates fragment_weekly_plan, attaching it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_weekly_plan instead of inflating a new one.
   */
  public static FragmentWeeklyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeeklyPlanBinding)bind(component, view, R.layout.fragment_weekly_plan);
  }
}
