/*
 * Declares the row binding for one group member. It holds a nullable ThreadUser, read with
 * getThreadGroupInfoUser. Writes go through the abstract setter, which the implementing class
 * overrides to mark the row dirty and request a rebind. inflate builds the row from
 * row_thread_group_info_user with the default binding component.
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
 * Binding for the row_thread_group_info_user layout: a member of a group, with the button that removes them.
 */
public abstract class RowThreadGroupInfoUserBinding extends ViewDataBinding {
  /**
   * Written only through setThreadGroupInfoUser, so that every change also schedules a rebind.
   */
  @Bindable
  protected ThreadUser mThreadGroupInfoUser;

  protected RowThreadGroupInfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThreadGroupInfoUser(@Nullable ThreadUser threadGroupInfoUser);

  @Nullable
  public ThreadUser getThreadGroupInfoUser() {
    return mThreadGroupInfoUser;
  }

  @NonNull
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must provide BindingAdapters, because the implementing class checks
    // for them when it is constructed.
    return ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
