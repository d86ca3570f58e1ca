/*
 * Abstract data binding for the row_survey layout: it holds the layout's button and two text views
 * plus one bindable Survey, and leaves storing that Survey and refreshing the views to a subclass.
 * The static inflate and bind methods all pass through ViewDataBinding with the default
 * DataBindingComponent, so callers get a binding without building it themselves. Reads of the
 * current Survey go through getSurveyItem, which returns the field the subclass setter writes.
 */
package com.dratelin.surveys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.surveys.Survey;
import com.dratelin.surveys.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowSurveyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowSurveySurveyType;

  @NonNull
  public final AppCompatTextView textViewSurveyRowDate;

  @NonNull
  public final AppCompatTextView textViewSurveyRowSurveyTitle;

  @Bindable
  protected Survey mSurveyItem;

  protected RowSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowSurveySurveyType, AppCompatTextView textViewSurveyRowDate,
      AppCompatTextView textViewSurveyRowSurveyTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // RowSurveyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowSurveySurveyType = buttonRowSurveySurveyType;
    this.textViewSurveyRowDate = textViewSurveyRowDate;
    this.textViewSurveyRowSurveyTitle = textViewSurveyRowSurveyTitle;
  }

  /**
   * Implementations must store the value in mSurveyItem and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setSurveyItem(@Nullable Survey surveyItem);

  @Nullable
  public Survey getSurveyItem() {
    return mSurveyItem;
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_survey into root and attaches it only when attachToRoot is true, then
    // returns the binding for the new view tree.
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, null, false, component);
  }

  public static RowSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static RowSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be a row_survey root; the cast only succeeds if the binding found for
    // that layout is a RowSurveyBinding.
    return (RowSurveyBinding)bind(component, view, R.layout.row_survey);
  }
}
