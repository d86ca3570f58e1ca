/*
 * Declares the single bindable user variable for fragment_other_roles_home. Storing it and
 * refreshing the views are left to the subclass through the abstract setUser. getUser returns the
 * stored field, which is null until a user is set.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;

/**
 * Binding of fragment_other_roles_home: the header shows the user's name and score.
 */
public abstract class FragmentOtherRolesHomeBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  protected FragmentOtherRolesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
