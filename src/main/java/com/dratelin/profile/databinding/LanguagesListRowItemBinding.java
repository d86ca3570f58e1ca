/*
 * Declares the binding for one languages list row. It holds two public text views and the bound
 * Language in mLanguage. Its static factories inflate R.layout.languages_list_row_item or bind a
 * view already inflated from it.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Language;
import com.dratelin.profile.R;

public abstract class LanguagesListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  @Bindable
  protected Language mLanguage;

  /**
   * Stores the two views the subclass located; _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected LanguagesListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguagesListRowItemBinding>inflateInternal(inflater, R.layout.languages_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguagesListRowItemBinding>inflateInternal(inflater, R.layout.languages_list_row_item, null, false, component);
  }

  /**
   * Wraps a view that must already come from languages_list_row_item, using the default component.
   */
  public static LanguagesListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagesListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguagesListRowItemBinding)bind(component, view, R.layout.languages_list_row_item);
  }
}
