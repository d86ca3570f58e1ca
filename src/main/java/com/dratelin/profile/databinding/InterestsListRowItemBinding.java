/*
 * Declares the binding for one interests list row. It holds two public text views and the bound
 * Interest in mInterests. Its static factories either inflate R.layout.interests_list_row_item or
 * attach to a view already inflated from that layout.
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

import com.dratelin.data.models.profile.Interest;
import com.dratelin.profile.R;

public abstract class InterestsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  @Bindable
  protected Interest mInterests;

  /**
   * Receives the views the subclass already located; _localFieldCount is how many observable
   * fields the superclass tracks.
   */
  protected InterestsListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
  }

  public abstract void setInterests(@Nullable Interest interests);

  @Nullable
  public Interest getInterests() {
    return mInterests;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the row is added to
   * root or only inflated against it, as list adapters usually want.
   */
  @NonNull
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterestsListRowItemBinding>inflateInternal(inflater, R.layout.interests_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterestsListRowItemBinding>inflateInternal(inflater, R.layout.interests_list_row_item, null, false, component);
  }

  /**
   * Wraps a view that must already come from interests_list_row_item, using the default component.
   */
  public static InterestsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterestsListRowItemBinding)bind(component, view, R.layout.interests_list_row_item);
  }
}
