/*
 * Declares the typed handle for the row_school_active_user layout, exposing its card view and
 * holding the bound TopScoresSchool. Both inflate paths reach ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps a view that has already been inflated. The short overloads supply
 * DataBindingUtil's default component. The model is written only through the abstract
 * setTopScoresSchool, so refreshing the views is left to a subclass, and getTopScoresSchool
 * returns the stored field.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.TopScoresSchool;
import com.dratelin.home.R;

public abstract class RowSchoolActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * Bindable so that notifyPropertyChanged with the topScoresSchool id can reach listeners; it may
   * be null.
   */
  @Bindable
  protected TopScoresSchool mTopScoresSchool;

  /**
   * The card is the only view made public; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected RowSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  public abstract void setTopScoresSchool(@Nullable TopScoresSchool topScoresSchool);

  @Nullable
  public TopScoresSchool getTopScoresSchool() {
    return mTopScoresSchool;
  }

  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom adapters come from the global DataBindingUtil setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this type to row_school_active_user, and the parent and attach flag
    // go to the inflater as given.
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, null, false, component);
  }

  public static RowSchoolActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_school_active_user and casts the generic binding
    // result to this type.
    return (RowSchoolActiveUserBinding)bind(component, view, R.layout.row_school_active_user);
  }
}
