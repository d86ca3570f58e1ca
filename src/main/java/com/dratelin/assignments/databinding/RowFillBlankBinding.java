/*
 * Declares the binding for the row_fill_blank layout: one exposed text input view plus two
 * bindable inputs, an int position and a Question, whose setters subclasses implement. Static
 * inflate and bind factories pass the default binding component to longer variants that inflate or
 * bind R.layout.row_fill_blank.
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

public abstract class RowFillBlankBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText autoCompleteTextViewRowMatchingAnswers;
  @Bindable
  protected int mPosition;
  @Bindable
  protected Question mQuestion;
  protected RowFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText autoCompleteTextViewRowMatchingAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewRowMatchingAnswers = autoCompleteTextViewRowMatchingAnswers;
  }
  public abstract void setPosition(int position);
  public int getPosition() {
    return mPosition;
  }
  public abstract void setQuestion(@Nullable Question question);
  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }
  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the row is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, null, false, bindingComponent);
  }
  @NonNull
  public static RowFillBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RowFillBlankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from row_fill_blank instead of inflating a new one; the cast
    // assumes it came from that layout.
    return (RowFillBlankBinding)bind(bindingComponent, view, R.layout.row_fill_blank);
  }
}
