/*
 * Gives typed access to the education_list_row_item layout. The binding exposes seven text views,
 * the profileSkillEdit image view and an Education variable. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those inflate
 * or bind by the layout id. setEducation is left to a subclass; getEducation only returns the
 * stored value.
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

import com.dratelin.data.models.profile.Education;
import com.dratelin.profile.R;

public abstract class EducationListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  @NonNull
  public final AppCompatTextView educationYear;

  /**
   * profileSkillEdit and textViewEducationListRowItemDash are exposed for direct access only; the
   * subclass's executeBindings never writes data into either of them.
   */
  @NonNull
  public final AppCompatImageView profileSkillEdit;

  @NonNull
  public final AppCompatTextView textViewEducationListRowItemCity;

  @NonNull
  public final AppCompatTextView textViewEducationListRowItemCountry;

  @NonNull
  public final AppCompatTextView textViewEducationListRowItemDash;

  @NonNull
  public final AppCompatTextView textViewEducationListRowItemDescription;

  /**
   * Holds the last Education passed to setEducation; it stays null until one is set.
   */
  @Bindable
  protected Education mEducation;

  /**
   * The parameter order fixes which view lands in which field. The subclass passes its mapped
   * views in exactly this order, so reordering the parameters without changing the subclass would
   * cross the views.
   */
  protected EducationListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool,
      AppCompatTextView educationYear, AppCompatImageView profileSkillEdit,
      AppCompatTextView textViewEducationListRowItemCity,
      AppCompatTextView textViewEducationListRowItemCountry,
      AppCompatTextView textViewEducationListRowItemDash,
      AppCompatTextView textViewEducationListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
    this.educationYear = educationYear;
    this.profileSkillEdit = profileSkillEdit;
    this.textViewEducationListRowItemCity = textViewEducationListRowItemCity;
    this.textViewEducationListRowItemCountry = textViewEducationListRowItemCountry;
    this.textViewEducationListRowItemDash = textViewEducationListRowItemDash;
    this.textViewEducationListRowItemDescription = textViewEducationListRowItemDescription;
  }

  public abstract void setEducation(@Nullable Education education);

  @Nullable
  public Education getEducation() {
    return mEducation;
  }

  @NonNull
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with DataBindingUtil's default component spares callers from holding a component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, null, false, component);
  }

  public static EducationListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from education_list_row_item, because bind resolves
    // the binding by that layout id.
    return (EducationListRowItemBinding)bind(component, view, R.layout.education_list_row_item);
  }
}
