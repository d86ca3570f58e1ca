/*
 * Holds two bindable variables for the row_answer_check_box layout: a SelectableChoice and an int
 * position. It keeps no view fields, so every view in that layout is reached only through the
 * concrete subclass's bindings. The static inflate and bind methods create an instance from a
 * LayoutInflater or from an existing view, using the default component unless one is supplied.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.SelectableChoice;

public abstract class RowAnswerCheckBoxBinding extends ViewDataBinding {
  @Bindable
  protected SelectableChoice mChoice;
  @Bindable
  protected int mPosition;

  /**
   * No views are passed, only the binding component, the root and the count of observed slots.
   */
  protected RowAnswerCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoice(@Nullable SelectableChoice choice);

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public SelectableChoice getChoice() {
    return mChoice;
  }

  @NonNull
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_answer_check_box. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowAnswerCheckBoxBinding>inflateInternal(inflater, R.layout.row_answer_check_box, null, false, component);
  }

  @NonNull
  public static RowAnswerCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_answer_check_box.
    return (RowAnswerCheckBoxBinding)bind(component, view, R.layout.row_answer_check_box);
  }
}
