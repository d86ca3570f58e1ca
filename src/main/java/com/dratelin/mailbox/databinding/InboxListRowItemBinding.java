/*
 * Declares the typed view handles and the single bindable Inbox variable for one row of the inbox
 * list, whose layout is R.layout.inbox_list_row_item. Callers get a binding by inflating a new row
 * with inflate or by wrapping an existing row view with bind, then pass the row's Inbox to
 * setInbox, which is left abstract for a subclass. getInbox returns whatever value is stored in
 * mInbox.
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

import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.mailbox.Inbox;
import com.dratelin.mailbox.R;

public abstract class InboxListRowItemBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once by the constructor; they are matched by position,
   * so the three AppCompatTextView arguments must arrive in the declared order.
   */
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final PublicProfileImageView imageInbox;

  @NonNull
  public final AppCompatTextView nameInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  @Bindable
  protected Inbox mInbox;

  protected InboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      PublicProfileImageView imageInbox, AppCompatTextView nameInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.imageInbox = imageInbox;
    this.nameInboxItem = nameInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  public Inbox getInbox() {
    return mInbox;
  }

  /**
   * getInbox reflects a new value only if the implementation writes it to mInbox.
   */
  public abstract void setInbox(@Nullable Inbox inbox);

  @NonNull
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params from a parent are not applied at
    // inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, null, false, component);
  }

  public static InboxListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view or creates one; the cast assumes view was
    // inflated from inbox_list_row_item.
    return (InboxListRowItemBinding)bind(component, view, R.layout.inbox_list_row_item);
  }
}
