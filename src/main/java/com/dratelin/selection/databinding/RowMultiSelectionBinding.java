/*
 * Defines the typed binding for the row_multi_selection layout, which shows one Selectable as a
 * row. Callers either inflate a new view tree or bind an existing view. Every path ends in a data
 * binding library inflate or bind call with that layout id and returns this abstract type. A
 * concrete subclass supplies setSelectable and writes the item into the views.
 */
package com.dratelin.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.selection.R;

public abstract class RowMultiSelectionBinding extends ViewDataBinding {
  @Bindable
  protected Selectable mSelectable;

  protected RowMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectable(Selectable selectable);

  public Selectable getSelectable() {
    return mSelectable;
  }

  public static RowMultiSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RowMultiSelectionBinding)ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, root, attachToRoot, component);
  }

  public static RowMultiSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiSelectionBinding inflate(LayoutInflater inflater, Object component) {
    return (RowMultiSelectionBinding)ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, null, false, component);
  }

  public static RowMultiSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiSelectionBinding bind(View view, Object component) {
    return (RowMultiSelectionBinding)bind(component, view, R.layout.row_multi_selection);
  }
}
