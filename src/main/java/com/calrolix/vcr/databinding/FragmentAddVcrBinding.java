/*
 * Exposes the views of the fragment_add_vcr layout as typed final fields and holds one bindable
 * VcrResponse, leaving its setter to a subclass. The static inflate methods build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already
 * exists. The variants without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants that take one. Callers read views straight from the public fields, and
 * the bound text fields follow whatever VcrResponse is handed to setVcr.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.vcr.VcrResponse;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * FragmentAddVcrBindingImpl supplies setVcr and the dirty-flag tracking that copies VcrResponse
 * values into the views.
 */
public abstract class FragmentAddVcrBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus;

  @NonNull
  public final AppCompatButton buttonFragmentAddVcrSubmit;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrLectures;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingDate;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddVcr;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddVcrParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddVcr;

  @NonNull
  public final ProgressBar progressBarFragmentAddVcrSubmit;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrDuration;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrSharingStatus;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddVcrStartingDate;

  /**
   * Stays null until setVcr is called and may be set back to null, in which case the bound text
   * fields are written with null.
   */
  @Bindable
  protected VcrResponse mVcr;

  /**
   * Receives views already located in the inflated tree and stores each one in its final field.
   * _localFieldCount tells the ViewDataBinding base how many observable slots to reserve;
   * FragmentAddVcrBindingImpl passes 1, for vcr.
   */
  protected FragmentAddVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus,
      AppCompatButton buttonFragmentAddVcrSubmit,
      MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr,
      TextInputEditText editTextFragmentAddVcrLectures,
      TextInputEditText editTextFragmentAddVcrStartingDate,
      TextInputEditText editTextFragmentAddVcrStartingTime,
      TextInputEditText editTextFragmentAddVcrTitle, ErrorView errorViewFragmentAddVcr,
      LinearLayout linearLayoutFragmentAddVcrParent, ProgressBar progressBarFragmentAddVcr,
      ProgressBar progressBarFragmentAddVcrSubmit,
      TextInputLayout textInputFragmentAddVcrDuration,
      TextInputLayout textInputFragmentAddVcrSharingStatus,
      TextInputLayout textInputLayoutFragmentAddVcrStartingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentAddVcrDuration = autoCompleteTextViewFragmentAddVcrDuration;
    this.autoCompleteTextViewFragmentAddVcrSharingStatus = autoCompleteTextViewFragmentAddVcrSharingStatus;
    this.buttonFragmentAddVcrSubmit = buttonFragmentAddVcrSubmit;
    this.checkboxFragmentAddVcrAllowLaunchVcr = checkboxFragmentAddVcrAllowLaunchVcr;
    this.editTextFragmentAddVcrLectures = editTextFragmentAddVcrLectures;
    this.editTextFragmentAddVcrStartingDate = editTextFragmentAddVcrStartingDate;
    this.editTextFragmentAddVcrStartingTime = editTextFragmentAddVcrStartingTime;
    this.editTextFragmentAddVcrTitle = editTextFragmentAddVcrTitle;
    this.errorViewFragmentAddVcr = errorViewFragmentAddVcr;
    this.linearLayoutFragmentAddVcrParent = linearLayoutFragmentAddVcrParent;
    this.progressBarFragmentAddVcr = progressBarFragmentAddVcr;
    this.progressBarFragmentAddVcrSubmit = progressBarFragmentAddVcrSubmit;
    this.textInputFragmentAddVcrDuration = textInputFragmentAddVcrDuration;
    this.textInputFragmentAddVcrSharingStatus = textInputFragmentAddVcrSharingStatus;
    this.textInputLayoutFragmentAddVcrStartingDate = textInputLayoutFragmentAddVcrStartingDate;
  }

  /**
   * FragmentAddVcrBindingImpl registers the value for change callbacks, stores it in mVcr and
   * requests a rebind. The views change on the next executeBindings, not during this call.
   */
  public abstract void setVcr(@Nullable VcrResponse vcr);


  @Nullable
  public VcrResponse getVcr() {
    return mVcr;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses R.layout.fragment_add_vcr, so the fields line up with the view tree only for
    // that layout.
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree: no parent is given and nothing is attached, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_vcr instead of inflating a new one.
   */
  public static FragmentAddVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class created for the view, and the cast relies
    // on that id being fragment_add_vcr.
    return (FragmentAddVcrBinding)bind(component, view, R.layout.fragment_add_vcr);
  }
}
