/*
 * Declares the row binding for one blocked user. It holds a single nullable User, read with
 * getUser. Writes go through the abstract setUser, which the implementing class overrides to mark
 * the row dirty and request a rebind. inflate builds the row from row_thread_block_user with the
 * default binding component.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.user.User;

/**
 * Binding for the row_thread_block_user layout: a user the current user has blocked.
 */
public abstract class RowThreadBlockUserBinding extends ViewDataBinding {
  /**
   * Written only by setUser, so that every change also schedules a rebind.
   */
  @Bindable
  protected User mUser;

  protected RowThreadBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must provide BindingAdapters, or the implementing class fails when it
    // is constructed.
    return ViewDataBinding.<RowThreadBlockUserBinding>inflateInternal(inflater, R.layout.row_thread_block_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
