/*
 * Holds typed references to the views of the fragment_add_assignment layout and one bindable
 * AssignmentDetails variable, and offers static factories that inflate or bind that layout. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. The constructor only stores the views it is given, in the order a subclass
 * passes them. Writing the variable is left to the abstract setter, so a subclass decides how a
 * new AssignmentDetails reaches the views, while the getter returns whatever was last stored.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.AssignmentDetails;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the setter and the rebinding logic live in a subclass; the constructor is
 * protected, so instances come from inflate, bind or a subclass.
 */
public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once by the constructor, so a reference read here
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentCourse;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentMoreOptions;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPreparation;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishTo;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishToEntries;

  @NonNull
  public final MaterialButton buttonFragmentAddAssignmentCreate;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentAllowMultipleSubmission;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentOtherOption;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentPublishLater;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentQuestionDuration;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentSetTotalMark;

  /**
   * The subclass writes the assignment's timeLimit into this field on each rebind that finds a
   * dirty flag.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentAssignmentDuration;

  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentNumberOfSubmissions;

  /**
   * The subclass writes the assignment's passingPercentage here as text.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentPassingPercentage;

  /**
   * The subclass writes the assignment's publishingDatetime here.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentPublishDate;

  /**
   * The subclass writes the assignment's title here.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentTotalMark;

  /**
   * Typed as an AppCompatAutoCompleteTextView although its name begins with editText, so code
   * reading it gets the autocomplete API.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView editTextFragmentAddAssignmentType;

  @NonNull
  public final ErrorView errorViewAddAssignment;

  @NonNull
  public final TextInputLayout inputTextLayoutFragmentAddAssignmentTotalMark;

  /**
   * A TextInputEditText despite its label prefix; the subclass writes the assignment's dueDatetime
   * into it.
   */
  @NonNull
  public final TextInputEditText labelFragmentAddAssignmentDuoDate;

  @NonNull
  public final LinearLayoutCompat linearLayoutFragmentAddAssignmentOtherOptionsContainer;

  @NonNull
  public final ProgressBar progressBarAddAssignment;

  @NonNull
  public final ScrollView scrollViewAddAssignment;

  @NonNull
  public final TextInputLayout textInputFragmentAddAssignmentMoreOptions;

  @NonNull
  public final TextInputLayout textInputFragmentAddAssignmentPublishToEntries;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAssignmentAssignmentDuration;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAssignmentNumberOfSubmissions;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAssignmentDuoDate;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAssignmentPublishDate;

  /**
   * Backing field for the bindable variable; it is protected so the subclass setter can write it,
   * and getAssignmentDetails reads it without taking any lock.
   */
  @Bindable
  protected AssignmentDetails mAssignmentDetails;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass fills them
   * positionally from its bindings array, so reordering one here without the subclass would put
   * the wrong view into a field or fail a cast. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentCourse,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentMoreOptions,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPreparation,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishTo,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishToEntries,
      MaterialButton buttonFragmentAddAssignmentCreate,
      MaterialCheckBox checkBoxFragmentAddAssignmentAllowMultipleSubmission,
      MaterialCheckBox checkBoxFragmentAddAssignmentOtherOption,
      MaterialCheckBox checkBoxFragmentAddAssignmentPublishLater,
      MaterialCheckBox checkBoxFragmentAddAssignmentQuestionDuration,
      MaterialCheckBox checkBoxFragmentAddAssignmentSetTotalMark,
      TextInputEditText editTextFragmentAddAssignmentAssignmentDuration,
      TextInputEditText editTextFragmentAddAssignmentNumberOfSubmissions,
      TextInputEditText editTextFragmentAddAssignmentPassingPercentage,
      TextInputEditText editTextFragmentAddAssignmentPublishDate,
      TextInputEditText editTextFragmentAddAssignmentTitle,
      TextInputEditText editTextFragmentAddAssignmentTotalMark,
      AppCompatAutoCompleteTextView editTextFragmentAddAssignmentType, ErrorView errorViewAddAssignment,
      TextInputLayout inputTextLayoutFragmentAddAssignmentTotalMark,
      TextInputEditText labelFragmentAddAssignmentDuoDate,
      LinearLayoutCompat linearLayoutFragmentAddAssignmentOtherOptionsContainer,
      ProgressBar progressBarAddAssignment, ScrollView scrollViewAddAssignment,
      TextInputLayout textInputFragmentAddAssignmentMoreOptions,
      TextInputLayout textInputFragmentAddAssignmentPublishToEntries,
      TextInputLayout textInputLayoutFragmentAddAssignmentAssignmentDuration,
      TextInputLayout textInputLayoutFragmentAddAssignmentNumberOfSubmissions,
      TextInputLayout textInputLayoutFragmentAssignmentDuoDate,
      TextInputLayout textInputLayoutFragmentAssignmentPublishDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextFragmentAddAssignmentCourse = autoCompleteTextFragmentAddAssignmentCourse;
    this.autoCompleteTextFragmentAddAssignmentMoreOptions = autoCompleteTextFragmentAddAssignmentMoreOptions;
    this.autoCompleteTextFragmentAddAssignmentPreparation = autoCompleteTextFragmentAddAssignmentPreparation;
    this.autoCompleteTextFragmentAddAssignmentPublishTo = autoCompleteTextFragmentAddAssignmentPublishTo;
    this.autoCompleteTextFragmentAddAssignmentPublishToEntries = autoCompleteTextFragmentAddAssignmentPublishToEntries;
    this.buttonFragmentAddAssignmentCreate = buttonFragmentAddAssignmentCreate;
    this.checkBoxFragmentAddAssignmentAllowMultipleSubmission = checkBoxFragmentAddAssignmentAllowMultipleSubmission;
    this.checkBoxFragmentAddAssignmentOtherOption = checkBoxFragmentAddAssignmentOtherOption;
    this.checkBoxFragmentAddAssignmentPublishLater = checkBoxFragmentAddAssignmentPublishLater;
    this.checkBoxFragmentAddAssignmentQuestionDuration = checkBoxFragmentAddAssignmentQuestionDuration;
    this.checkBoxFragmentAddAssignmentSetTotalMark = checkBoxFragmentAddAssignmentSetTotalMark;
    this.editTextFragmentAddAssignmentAssignmentDuration = editTextFragmentAddAssignmentAssignmentDuration;
    this.editTextFragmentAddAssignmentNumberOfSubmissions = editTextFragmentAddAssignmentNumberOfSubmissions;
    this.editTextFragmentAddAssignmentPassingPercentage = editTextFragmentAddAssignmentPassingPercentage;
    this.editTextFragmentAddAssignmentPublishDate = editTextFragmentAddAssignmentPublishDate;
    this.editTextFragmentAddAssignmentTitle = editTextFragmentAddAssignmentTitle;
    this.editTextFragmentAddAssignmentTotalMark = editTextFragmentAddAssignmentTotalMark;
    this.editTextFragmentAddAssignmentType = editTextFragmentAddAssignmentType;
    this.errorViewAddAssignment = errorViewAddAssignment;
    this.inputTextLayoutFragmentAddAssignmentTotalMark = inputTextLayoutFragmentAddAssignmentTotalMark;
    this.labelFragmentAddAssignmentDuoDate = labelFragmentAddAssignmentDuoDate;
    this.linearLayoutFragmentAddAssignmentOtherOptionsContainer = linearLayoutFragmentAddAssignmentOtherOptionsContainer;
    this.progressBarAddAssignment = progressBarAddAssignment;
    this.scrollViewAddAssignment = scrollViewAddAssignment;
    this.textInputFragmentAddAssignmentMoreOptions = textInputFragmentAddAssignmentMoreOptions;
    this.textInputFragmentAddAssignmentPublishToEntries = textInputFragmentAddAssignmentPublishToEntries;
    this.textInputLayoutFragmentAddAssignmentAssignmentDuration = textInputLayoutFragmentAddAssignmentAssignmentDuration;
    this.textInputLayoutFragmentAddAssignmentNumberOfSubmissions = textInputLayoutFragmentAddAssignmentNumberOfSubmissions;
    this.textInputLayoutFragmentAssignmentDuoDate = textInputLayoutFragmentAssignmentDuoDate;
    this.textInputLayoutFragmentAssignmentPublishDate = textInputLayoutFragmentAssignmentPublishDate;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setAssignmentDetails(@Nullable AssignmentDetails assignmentDetails);

  @Nullable
  public AssignmentDetails getAssignmentDetails() {
    return mAssignmentDetails;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent the
   * inflated hierarchy is added to.
   */
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in the same ViewDataBinding
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_assignment and returns the binding
    // ViewDataBinding creates for that layout id, using the caller's component.
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_assignment instead of inflating a new one.
   */
  public static FragmentAddAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout id, since bind chooses the binding class
    // from that id.
    return (FragmentAddAssignmentBinding)bind(component, view, R.layout.fragment_add_assignment);
  }
}
