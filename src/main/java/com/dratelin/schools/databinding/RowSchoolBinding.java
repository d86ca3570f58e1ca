/*
 * Typed view binding for the row_school layout. It exposes the sub-schools button and the icon
 * view, and holds the two bindable row variables: a School and a selected school id. It offers
 * inflate and bind entry points. Subclasses implement the two setters and decide how the values
 * reach the views; the getters only return what the last setter stored.
 */
package com.dratelin.schools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchschools.School;
import com.dratelin.schools.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public abstract class RowSchoolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowSchoolSubSchools;

  @NonNull
  public final AppCompatImageView imageViewRowSwitchSchoolIcon;

  @Bindable
  protected School mSwitchSchoolsItem;

  @Bindable
  protected String mSelectedSchoolId;

  /**
   * The two view arguments are kept as public final fields, so callers can reach these views
   * directly without looking them up by id.
   */
  protected RowSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowSchoolSubSchools, AppCompatImageView imageViewRowSwitchSchoolIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowSchoolSubSchools = buttonRowSchoolSubSchools;
    this.imageViewRowSwitchSchoolIcon = imageViewRowSwitchSchoolIcon;
  }

  public abstract void setSwitchSchoolsItem(@Nullable School switchSchoolsItem);

  @Nullable
  public School getSwitchSchoolsItem() {
    return mSwitchSchoolsItem;
  }

  public abstract void setSelectedSchoolId(@Nullable String selectedSchoolId);

  @Nullable
  public String getSelectedSchoolId() {
    return mSelectedSchoolId;
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Every inflate overload ends in inflateInternal with
    // R.layout.row_school, so all of them build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolBinding>inflateInternal(inflater, R.layout.row_school, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row comes back unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<RowSchoolBinding>inflateInternal(inflater, R.layout.row_school, null, false, component);
  }

  public static RowSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_school, since the lookup is keyed by that
    // layout id.
    return (RowSchoolBinding)bind(component, view, R.layout.row_school);
  }
}
