/*
 * Abstract binding for the row_filter layout that holds one nullable Filterable and offers static
 * factories for it. Every inflate overload ends in inflateInternal with R.layout.row_filter and
 * casts the result, and bind wraps a view that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses implement setFilterable so that a
 * new value reaches the views.
 */
package com.dratelin.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.filter.Filterable;
import com.dratelin.filter.R;

public abstract class RowFilterBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setFilterable and returned as is by getFilterable; it stays null
   * until a value is set.
   */
  @Bindable
  protected Filterable mFilterable;

  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilterable(@Nullable Filterable filterable);

  @Nullable
  public Filterable getFilterable() {
    return mFilterable;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowFilterBinding)inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated row unattached, so the caller adds
    // it to a view group later.
    return (RowFilterBinding)inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}
