/*
 * Declares the row binding for a user who can be picked for a group. It holds a nullable
 * ThreadUser, read with getThreadGroupUser. Writes go through the abstract setter, which the
 * implementing class overrides to flag the row and request a rebind. inflate builds the row from
 * row_thread_group_user with the default binding component.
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
import com.dratelin.data.models.chat.ThreadUser;

/**
 * Binding for the row_thread_group_user layout: a user to pick for a group, checked when selected.
 */
public abstract class RowThreadGroupUserBinding extends ViewDataBinding {
  /**
   * Changed only through setThreadGroupUser, so that observers are notified and the row is
   * rebound.
   */
  @Bindable
  protected ThreadUser mThreadGroupUser;

  protected RowThreadGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThreadGroupUser(@Nullable ThreadUser threadGroupUser);

  @Nullable
  public ThreadUser getThreadGroupUser() {
    return mThreadGroupUser;
  }

  @NonNull
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must carry BindingAdapters, which the implementing class requires when
    // it is constructed.
    return ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
