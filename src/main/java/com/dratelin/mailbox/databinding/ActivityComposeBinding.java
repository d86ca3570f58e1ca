/*
 * Holds typed references to the views of the activity_compose layout, so code can reach them
 * without findViewById. The static inflate methods build a new view tree from
 * R.layout.activity_compose and return its binding, while bind wraps a tree that already exists.
 * The variants without a component argument fall back to DataBindingUtil.getDefaultComponent().
 * ActivityComposeBindingImpl fills every field through the protected constructor, and the final
 * fields never change after that.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView composeAddRecipient;

  @NonNull
  public final ChipGroup composeChipGroup;

  @NonNull
  public final HorizontalScrollView composeChipGroupScrollView;

  /**
   * composeDividerPriority, composeDividerTo, composeToolbar and dividerAttachment are typed as
   * plain View, so only View methods can be called on them without a cast.
   */
  @NonNull
  public final View composeDividerPriority;

  @NonNull
  public final View composeDividerTo;

  @NonNull
  public final TextInputEditText composeMessageEditText;

  @NonNull
  public final AppCompatTextView composePriority;

  @NonNull
  public final SwitchMaterial composePrioritySwitch;

  @NonNull
  public final TextInputEditText composeSubjectEditText;

  @NonNull
  public final AppCompatTextView composeTo;

  @NonNull
  public final View composeToolbar;

  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final TextInputEditText editTextActivityComposeRecipients;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachFile;

  @NonNull
  public final TextInputLayout textInputLayoutActivityComposeRecipients;

  @NonNull
  public final TextInputLayout textInputLayoutActivityComposeSubject;

  @NonNull
  public final AppCompatTextView textViewFragmentComposeMessageFileName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields, and the
   * subclass passes 0. The views arrive in alphabetical order of field name, and the subclass must
   * cast its bindings array slots in that same order.
   */
  protected ActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView composeAddRecipient, ChipGroup composeChipGroup,
      HorizontalScrollView composeChipGroupScrollView, View composeDividerPriority,
      View composeDividerTo, TextInputEditText composeMessageEditText,
      AppCompatTextView composePriority, SwitchMaterial composePrioritySwitch,
      TextInputEditText composeSubjectEditText, AppCompatTextView composeTo, View composeToolbar,
      View dividerAttachment, TextInputEditText editTextActivityComposeRecipients,
      LinearLayout layoutFragmentAddAttachmentAttachFile,
      TextInputLayout textInputLayoutActivityComposeRecipients,
      TextInputLayout textInputLayoutActivityComposeSubject,
      AppCompatTextView textViewFragmentComposeMessageFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeAddRecipient = composeAddRecipient;
    this.composeChipGroup = composeChipGroup;
    this.composeChipGroupScrollView = composeChipGroupScrollView;
    this.composeDividerPriority = composeDividerPriority;
    this.composeDividerTo = composeDividerTo;
    this.composeMessageEditText = composeMessageEditText;
    this.composePriority = composePriority;
    this.composePrioritySwitch = composePrioritySwitch;
    this.composeSubjectEditText = composeSubjectEditText;
    this.composeTo = composeTo;
    this.composeToolbar = composeToolbar;
    this.dividerAttachment = dividerAttachment;
    this.editTextActivityComposeRecipients = editTextActivityComposeRecipients;
    this.layoutFragmentAddAttachmentAttachFile = layoutFragmentAddAttachmentAttachFile;
    this.textInputLayoutActivityComposeRecipients = textInputLayoutActivityComposeRecipients;
    this.textInputLayoutActivityComposeSubject = textInputLayoutActivityComposeSubject;
    this.textViewFragmentComposeMessageFileName = textViewFragmentComposeMessageFileName;
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the new tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_compose and returns the binding for it. The
    // component is handed on to binding adapters that need one.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree stays detached, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, null, false, component);
  }

  /**
   * Used when the layout was inflated elsewhere. The view should be the root inflated from
   * activity_compose, because that layout id is passed along with it.
   */
  public static ActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for R.layout.activity_compose.
    return (ActivityComposeBinding)bind(component, view, R.layout.activity_compose);
  }
}
