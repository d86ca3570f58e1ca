/*
 * Declares typed handles to the views of the fragment_add_support_ticket layout and the static
 * ways to obtain them. Each public final field holds one view from that layout and is set once in
 * the protected constructor, which a concrete subclass calls after it has looked the views up. The
 * inflate overloads build a new view tree from the layout resource, with or without a parent,
 * while bind wraps a view that has already been inflated. Forms that take no component fall back
 * to DataBindingUtil's default component.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.support.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketModule;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketPriority;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketSchoolsList;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType;

  @NonNull
  public final AppCompatButton buttonFragmentAddTicketUpload;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddSupportTicketGeneralProblem;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddSupportTicketRelatedToSchool;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketDescription;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketProblemLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddTicket;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddTicketAttachFile;

  @NonNull
  public final LinearLayout layoutFragmentAddTicketAttachFile;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddTicketParent;

  @NonNull
  public final TextInputLayout moduleLayout;

  @NonNull
  public final TextInputLayout priorityLayout;

  @NonNull
  public final ProgressBar progressBarFragmentAddTicketUpload;

  @NonNull
  public final ProgressBar progressBarFragmentAttachment;

  @NonNull
  public final TextInputLayout schoolsLayout;

  @NonNull
  public final AppCompatTextView textViewFragmentAddTicketFileName;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Parameters come in the same order as the field declarations, and the subclass must pass its
   * looked-up views in exactly this order. Several parameters share a type (four auto-complete
   * views, three edit texts, four TextInputLayouts), so swapping two of them still compiles and
   * silently binds the wrong view.
   */
  protected FragmentAddSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketModule,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketPriority,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketSchoolsList,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType,
      AppCompatButton buttonFragmentAddTicketUpload,
      MaterialCheckBox checkboxFragmentAddSupportTicketGeneralProblem,
      MaterialCheckBox checkboxFragmentAddSupportTicketRelatedToSchool,
      TextInputEditText editTextFragmentAddSupportTicketDescription,
      TextInputEditText editTextFragmentAddSupportTicketProblemLink,
      TextInputEditText editTextFragmentAddSupportTicketTitle, ErrorView errorViewFragmentAddTicket,
      AppCompatImageView imageViewFragmentAddTicketAttachFile,
      LinearLayout layoutFragmentAddTicketAttachFile,
      LinearLayout linearLayoutFragmentAddTicketParent, TextInputLayout moduleLayout,
      TextInputLayout priorityLayout, ProgressBar progressBarFragmentAddTicketUpload,
      ProgressBar progressBarFragmentAttachment, TextInputLayout schoolsLayout,
      AppCompatTextView textViewFragmentAddTicketFileName, TextInputLayout typeLayout) {
    // _localFieldCount tells the base class how many observable fields this binding watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentAddTicketModule = autoCompleteTextViewFragmentAddTicketModule;
    this.autoCompleteTextViewFragmentAddTicketPriority = autoCompleteTextViewFragmentAddTicketPriority;
    this.autoCompleteTextViewFragmentAddTicketSchoolsList = autoCompleteTextViewFragmentAddTicketSchoolsList;
    this.autoCompleteTextViewFragmentAddTicketType = autoCompleteTextViewFragmentAddTicketType;
    this.buttonFragmentAddTicketUpload = buttonFragmentAddTicketUpload;
    this.checkboxFragmentAddSupportTicketGeneralProblem = checkboxFragmentAddSupportTicketGeneralProblem;
    this.checkboxFragmentAddSupportTicketRelatedToSchool = checkboxFragmentAddSupportTicketRelatedToSchool;
    this.editTextFragmentAddSupportTicketDescription = editTextFragmentAddSupportTicketDescription;
    this.editTextFragmentAddSupportTicketProblemLink = editTextFragmentAddSupportTicketProblemLink;
    this.editTextFragmentAddSupportTicketTitle = editTextFragmentAddSupportTicketTitle;
    this.errorViewFragmentAddTicket = errorViewFragmentAddTicket;
    this.imageViewFragmentAddTicketAttachFile = imageViewFragmentAddTicketAttachFile;
    this.layoutFragmentAddTicketAttachFile = layoutFragmentAddTicketAttachFile;
    this.linearLayoutFragmentAddTicketParent = linearLayoutFragmentAddTicketParent;
    this.moduleLayout = moduleLayout;
    this.priorityLayout = priorityLayout;
    this.progressBarFragmentAddTicketUpload = progressBarFragmentAddTicketUpload;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.schoolsLayout = schoolsLayout;
    this.textViewFragmentAddTicketFileName = textViewFragmentAddTicketFileName;
    this.typeLayout = typeLayout;
  }

  /**
   * Common entry point with a parent. The parent supplies layout params for the root even when
   * attachToParent is false; when attachToParent is true, the inflated root is also added to it.
   */
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate forms that take a parent end here, using the single layout id
   * fragment_add_support_ticket, so every binding of this type comes from that resource.
   */
  @Deprecated
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which matches the parentless overload above.
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, null, false, component);
  }

  /**
   * Use this when the view already exists, for example one inflated elsewhere from the same
   * layout; no new views are created.
   */
  @NonNull
  public static FragmentAddSupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSupportTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the cast assumes
    // the result is of this type.
    return (FragmentAddSupportTicketBinding)bind(component, view, R.layout.fragment_add_support_ticket);
  }
}
