/*
 * Binds one trash list row. inflate or bind returns a subclass instance that exposes the title,
 * body and date text views and holds the Trash and User values set through abstract setters. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind trash_list_row_item.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mailbox.Trash;
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.R;

public abstract class TrashListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  /**
   * Last value given to setTrash; getTrash returns it as is, so it may be null.
   */
  @Bindable
  protected Trash mTrash;

  /**
   * Last value given to setUser; getUser returns it as is, so it may be null.
   */
  @Bindable
  protected User mUser;

  protected TrashListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  /**
   * The subclass stores the value and schedules the row texts to be redrawn from it.
   */
  public abstract void setTrash(@Nullable Trash trash);

  @Nullable
  public Trash getTrash() {
    return mTrash;
  }

  /**
   * The subclass only stores the value; no row text is read from it.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is passed, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, null, false, component);
  }

  public static TrashListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrashListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from trash_list_row_item for this cast to hold.
    return (TrashListRowItemBinding)bind(component, view, R.layout.trash_list_row_item);
  }
}
