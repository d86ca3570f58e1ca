/*
 * Declares the binding for the row_exam layout: three bindable inputs (position, selected position
 * and Question) whose setters subclasses implement, plus static inflate and bind factories. Each
 * short factory passes the default binding component to its longer variant, which inflates or
 * binds R.layout.row_exam.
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
import com.dratelin.data.models.assignments.Question;

public abstract class RowExamBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected Integer mSelectedPosition;
  @Bindable
  protected Question mQuestion;
  protected RowExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setPosition(@Nullable Integer position);
  public @Nullable Integer getPosition() {
    return mPosition;
  }
  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);
  public @Nullable Integer getSelectedPosition() {
    return mSelectedPosition;
  }
  public abstract void setQuestion(@Nullable Question question);
  public @Nullable Question getQuestion() {
    return mQuestion;
  }
  /**
   * Passes the app-wide default component, which must supply the binding adapters the
   * implementation checks for.
   */
  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, null, false, bindingComponent);
  }
  @NonNull
  public static RowExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowExamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from row_exam instead of inflating a new one.
    return (RowExamBinding)bind(bindingComponent, view, R.layout.row_exam);
  }
}
