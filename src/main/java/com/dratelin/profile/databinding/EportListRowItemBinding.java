/*
 * Gives typed access to the eport_list_row_item layout. The binding exposes two text views,
 * educationField and educationSchool, and an EPortfolio variable named eport. Overloads without a
 * component supply DataBindingUtil's default one to the deprecated overloads, which inflate or
 * bind by the layout id. setEport is left to a subclass, and getEport returns the stored value.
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

import com.dratelin.data.models.profile.EPortfolio;
import com.dratelin.profile.R;

public abstract class EportListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  /**
   * Holds the last EPortfolio passed to setEport; it stays null until one is set.
   */
  @Bindable
  protected EPortfolio mEport;

  /**
   * The order of the two views matters: the subclass fills the first with the portfolio title and
   * the second with its brief.
   */
  protected EportListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
  }

  public abstract void setEport(@Nullable EPortfolio eport);

  @Nullable
  public EPortfolio getEport() {
    return mEport;
  }

  @NonNull
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with DataBindingUtil's default component spares callers from holding a component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the caller must
    // attach it to a container.
    return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, null, false, component);
  }

  public static EportListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EportListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from eport_list_row_item, because bind resolves the
    // binding by that layout id.
    return (EportListRowItemBinding)bind(component, view, R.layout.eport_list_row_item);
  }
}
