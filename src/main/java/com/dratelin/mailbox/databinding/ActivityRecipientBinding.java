/*
 * Holds typed references to the views of the activity_recipient layout plus one bindable String
 * variable, role. Callers set role through setRole, which ActivityRecipientBindingImpl implements
 * by storing mRole and scheduling a rebind, and getRole reads the stored value back. The static
 * inflate and bind methods create or attach the binding for R.layout.activity_recipient, using
 * DataBindingUtil's default component when none is given.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.mailbox.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRecipientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextActivityRecipientSchool;

  @NonNull
  public final AppCompatTextView composeTo;

  @NonNull
  public final View composeToolbar;

  @NonNull
  public final ErrorView errorViewActivityRecipient;

  @NonNull
  public final ProgressBar progressBarActivityRecipient;

  @NonNull
  public final ChipGroup recipientChipGroup;

  @NonNull
  public final HorizontalScrollView recipientChipGroupScrollView;

  @NonNull
  public final BaseRecyclerView recipientRv;

  @NonNull
  public final ChipGroup roleChipGroup;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView selectRoleText;

  @NonNull
  public final TextInputLayout textInputLayoutActivityRecipientSchool;

  @Bindable
  protected String mRole;

  /**
   * Views arrive in alphabetical order of field name, and the subclass casts its bindings slots in
   * this same order. It passes 0 for _localFieldCount because no observable objects are tracked.
   */
  protected ActivityRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextActivityRecipientSchool,
      AppCompatTextView composeTo, View composeToolbar, ErrorView errorViewActivityRecipient,
      ProgressBar progressBarActivityRecipient, ChipGroup recipientChipGroup,
      HorizontalScrollView recipientChipGroupScrollView, BaseRecyclerView recipientRv,
      ChipGroup roleChipGroup, NestedScrollView scrollview, AppCompatEditText searchEditText,
      AppCompatTextView searchText, AppCompatTextView selectRoleText,
      TextInputLayout textInputLayoutActivityRecipientSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextActivityRecipientSchool = autoCompleteTextActivityRecipientSchool;
    this.composeTo = composeTo;
    this.composeToolbar = composeToolbar;
    this.errorViewActivityRecipient = errorViewActivityRecipient;
    this.progressBarActivityRecipient = progressBarActivityRecipient;
    this.recipientChipGroup = recipientChipGroup;
    this.recipientChipGroupScrollView = recipientChipGroupScrollView;
    this.recipientRv = recipientRv;
    this.roleChipGroup = roleChipGroup;
    this.scrollview = scrollview;
    this.searchEditText = searchEditText;
    this.searchText = searchText;
    this.selectRoleText = selectRoleText;
    this.textInputLayoutActivityRecipientSchool = textInputLayoutActivityRecipientSchool;
  }

  /**
   * The subclass's version also marks role dirty, notifies observers and requests a rebind. A null
   * role later hides searchEditText and searchText.
   */
  public abstract void setRole(@Nullable String role);

  /**
   * Returns the value last passed to setRole, or null if setRole was never called, and does not
   * trigger a rebind.
   */
  @Nullable
  public String getRole() {
    return mRole;
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recipient and returns its binding. The component is handed on to
    // binding adapters that need one.
    return ViewDataBinding.<ActivityRecipientBinding>inflateInternal(inflater, R.layout.activity_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityRecipientBinding>inflateInternal(inflater, R.layout.activity_recipient, null, false, component);
  }

  /**
   * Used when the layout was inflated elsewhere. The view should be the root of an
   * activity_recipient tree.
   */
  public static ActivityRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecipientBinding)bind(component, view, R.layout.activity_recipient);
  }
}
