/*
 * Holds typed references to the seven views of the experiences_list_row_item layout and one
 * bindable Experiences model for a single row. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass below implements
 * setExperiences; it stores the model in mExperiences, which getExperiences reads back. A caller
 * inflates or binds first, then sets the model to fill the row.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Experiences;
import com.dratelin.profile.R;

@SuppressWarnings("unchecked")
public abstract class ExperiencesListRowItemBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor, so each view field refers to the same view for the
   * life of the binding.
   */
  @NonNull
  public final AppCompatTextView experiencesListRowItemCompanyName;

  @NonNull
  public final AppCompatTextView experiencesListRowItemDescription;

  @NonNull
  public final AppCompatTextView experiencesListRowItemEndDate;

  @NonNull
  public final AppCompatTextView experiencesListRowItemJobTitle;

  @NonNull
  public final AppCompatTextView experiencesListRowItemJobType;

  @NonNull
  public final AppCompatTextView experiencesListRowItemStartDate;

  @NonNull
  public final AppCompatImageView imageViewExperiencesListRowItemEdit;

  @Bindable
  protected Experiences mExperiences;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array, so
   * reordering parameters here would attach fields to the wrong views.
   */
  protected ExperiencesListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView experiencesListRowItemCompanyName,
      AppCompatTextView experiencesListRowItemDescription,
      AppCompatTextView experiencesListRowItemEndDate,
      AppCompatTextView experiencesListRowItemJobTitle,
      AppCompatTextView experiencesListRowItemJobType,
      AppCompatTextView experiencesListRowItemStartDate,
      AppCompatImageView imageViewExperiencesListRowItemEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experiencesListRowItemCompanyName = experiencesListRowItemCompanyName;
    this.experiencesListRowItemDescription = experiencesListRowItemDescription;
    this.experiencesListRowItemEndDate = experiencesListRowItemEndDate;
    this.experiencesListRowItemJobTitle = experiencesListRowItemJobTitle;
    this.experiencesListRowItemJobType = experiencesListRowItemJobType;
    this.experiencesListRowItemStartDate = experiencesListRowItemStartDate;
    this.imageViewExperiencesListRowItemEdit = imageViewExperiencesListRowItemEdit;
  }

  /**
   * Null is accepted; in the subclass a null model leaves all six texts null on the next bind.
   */
  public abstract void setExperiences(@Nullable Experiences experiences);

  /**
   * Returns the last model set, or null before any set, and does not start a bind.
   */
  @Nullable
  public Experiences getExperiences() {
    return mExperiences;
  }

  /**
   * With attachToRoot true the inflated row is added to root, as with LayoutInflater; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates experiences_list_row_item whatever the
    // caller's context.
    return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, null, false, component);
  }

  @NonNull
  public static ExperiencesListRowItemBinding bind(@NonNull View view) {
    // The view must come from experiences_list_row_item, since the lookup below is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperiencesListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id resolving to this binding type.
    return (ExperiencesListRowItemBinding)bind(component, view, R.layout.experiences_list_row_item);
  }
}
