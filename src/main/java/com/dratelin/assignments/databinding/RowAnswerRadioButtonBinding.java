/*
 * Declares the typed binding for the row_answer_radio_button layout. It holds three bindable
 * variables (position, selectedPosition and choice), exposes plain getters for them and leaves the
 * setters abstract. Static inflate and bind factories create or attach the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout resource to ViewDataBinding.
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

public abstract class RowAnswerRadioButtonBinding extends ViewDataBinding {
  @Bindable
  protected int mPosition;

  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected SelectableChoice mChoice;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding will register.
   */
  protected RowAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setChoice(SelectableChoice choice);

  public SelectableChoice getChoice() {
    return mChoice;
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, null, false, component);
  }

  @NonNull
  public static RowAnswerRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if the view was inflated from
    // row_answer_radio_button.
    return (RowAnswerRadioButtonBinding)bind(component, view, R.layout.row_answer_radio_button);
  }
}
