/*
 * Gives typed, non-null references to the views of the fragment_add_class_visit layout, plus
 * static helpers to inflate or bind it. A subclass such as FragmentAddClassVisitBindingImpl finds
 * each view and passes it to the protected constructor, which stores it in a final field. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the fixed layout
 * id. They use DataBindingUtil's default component unless one is passed.
 */
package com.dratelin.classvisits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declares no bindable variables, so this binding only exposes views; its eleven view fields are
 * set once at construction and never reassigned.
 */
public abstract class FragmentAddClassVisitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassTeachers;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitTimeSlot;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVisitAssessment;

  @NonNull
  public final AppCompatButton buttonFragmentAddVisitSubmit;

  @NonNull
  public final TextInputEditText editTextFragmentAddClassVisitDate;

  @NonNull
  public final ErrorView errorViewFragmentAddVisit;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddVisitParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddVisit;

  @NonNull
  public final ProgressBar progressBarFragmentAddVisitSubmit;

  @NonNull
  public final Switch switchFragmentAddVisitPrivate;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddClassVisitDate;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The argument order
   * must match the Impl's casts of its bindings array, or views end up in the wrong fields.
   */
  protected FragmentAddClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassTeachers,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitTimeSlot,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVisitAssessment,
      AppCompatButton buttonFragmentAddVisitSubmit,
      TextInputEditText editTextFragmentAddClassVisitDate, ErrorView errorViewFragmentAddVisit,
      LinearLayout linearLayoutFragmentAddVisitParent, ProgressBar progressBarFragmentAddVisit,
      ProgressBar progressBarFragmentAddVisitSubmit, Switch switchFragmentAddVisitPrivate,
      TextInputLayout textInputLayoutFragmentAddClassVisitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentAddClassTeachers = autoCompleteTextViewFragmentAddClassTeachers;
    this.autoCompleteTextViewFragmentAddClassVisitTimeSlot = autoCompleteTextViewFragmentAddClassVisitTimeSlot;
    this.autoCompleteTextViewFragmentAddVisitAssessment = autoCompleteTextViewFragmentAddVisitAssessment;
    this.buttonFragmentAddVisitSubmit = buttonFragmentAddVisitSubmit;
    this.editTextFragmentAddClassVisitDate = editTextFragmentAddClassVisitDate;
    this.errorViewFragmentAddVisit = errorViewFragmentAddVisit;
    this.linearLayoutFragmentAddVisitParent = linearLayoutFragmentAddVisitParent;
    this.progressBarFragmentAddVisit = progressBarFragmentAddVisit;
    this.progressBarFragmentAddVisitSubmit = progressBarFragmentAddVisitSubmit;
    this.switchFragmentAddVisitPrivate = switchFragmentAddVisitPrivate;
    this.textInputLayoutFragmentAddClassVisitDate = textInputLayoutFragmentAddClassVisitDate;
  }

  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_class_visit into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root view's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached from any container.
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, null, false, component);
  }

  public static FragmentAddClassVisitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for view, and the result is cast to
    // this type.
    return (FragmentAddClassVisitBinding)bind(component, view, R.layout.fragment_add_class_visit);
  }
}
