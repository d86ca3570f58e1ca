/*
 * Abstract data binding for the row_thread_user layout: it holds the name text view and the bound
 * User, and offers static factories that either inflate the layout or attach to an existing view.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, and that overload hands off to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_thread_user. setUser is abstract, and the subclass stores the value in mUser, which
 * getUser reads back.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.user.User;

@SuppressWarnings("all")
public abstract class RowThreadUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadUserName;

  @Bindable
  protected User mUser;

  protected RowThreadUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadUserName = textViewRowThreadUserName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last value given to setUser, or null if none has been set or null was set.
    return mUser;
  }

  @NonNull
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root and attachToRoot keep their usual LayoutInflater meaning: a non-null root with
    // attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is inflated with no parent and is not attached
    // anywhere.
    return ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, null, false, component);
  }

  public static RowThreadUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_thread_user.
    return (RowThreadUserBinding)bind(component, view, R.layout.row_thread_user);
  }
}
