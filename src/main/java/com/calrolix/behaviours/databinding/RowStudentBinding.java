/*
 * Declares the abstract binding for the row_student layout. It holds the bindable User returned by
 * getUser, and it offers static inflate and bind factories that delegate to ViewDataBinding with
 * either a given component or DataBindingUtil's default one. A concrete subclass supplies setUser
 * and the view updates.
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.R;
import com.dratelin.data.models.user.User;

public abstract class RowStudentBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setUser and may be null; getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  protected RowStudentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass on the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStudentBinding>inflateInternal(inflater, R.layout.row_student, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RowStudentBinding>inflateInternal(inflater, R.layout.row_student, null, false, component);
  }

  public static RowStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_student layout.
    return (RowStudentBinding)bind(component, view, R.layout.row_student);
  }
}
