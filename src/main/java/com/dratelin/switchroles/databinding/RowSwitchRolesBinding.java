/*
 * Binds one row of the role-switching list. It holds the title text view of the row_switch_roles
 * layout and two bindable variables: the role shown by the row and the user's current role. The
 * static inflate and bind methods either inflate that layout or wrap a view that is already
 * inflated, and every one of them goes through ViewDataBinding. The overloads without a component
 * pass the default binding component. The setters are abstract, so a subclass decides how a change
 * to either variable marks the row for rebinding.
 */
package com.dratelin.switchroles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchroles.Role;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.switchroles.R;

public abstract class RowSwitchRolesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowSwitchRolesTitle;

  /**
   * Role that this row displays; getSwitchRolesItem returns it unchanged and it may be null.
   */
  @Bindable
  protected Role mSwitchRolesItem;

  /**
   * Role the user holds at present, kept next to the row's role so a subclass can compare the two;
   * may be null.
   */
  @Bindable
  protected UserRole mCurrentRole;

  protected RowSwitchRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowSwitchRolesTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass registers for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSwitchRolesTitle = textViewRowSwitchRolesTitle;
  }

  public abstract void setSwitchRolesItem(@Nullable Role switchRolesItem);

  @Nullable
  public Role getSwitchRolesItem() {
    return mSwitchRolesItem;
  }

  public abstract void setCurrentRole(@Nullable UserRole currentRole);

  @Nullable
  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  @NonNull
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, so a component set through
    // setDefaultComponent applies to this overload too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_switch_roles into root, attaches it only when
    // attachToRoot is true, and returns the binding mapped for that layout.
    return ViewDataBinding.<RowSwitchRolesBinding>inflateInternal(inflater, R.layout.row_switch_roles, root, attachToRoot, component);
  }

  @NonNull
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowSwitchRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view is inflated without layout params from any
    // parent.
    return ViewDataBinding.<RowSwitchRolesBinding>inflateInternal(inflater, R.layout.row_switch_roles, null, false, component);
  }

  public static RowSwitchRolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowSwitchRolesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from row_switch_roles, since the lookup is keyed by
    // that layout id.
    return (RowSwitchRolesBinding)bind(component, view, R.layout.row_switch_roles);
  }
}
