/*
 * Declares the public binding for an outbox row: title, body and date text views, the bindable
 * outbox value, and static factories. The inflate overloads create the row from
 * R.layout.outbox_list_row_item, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one. A subclass implements setOutbox
 * and does the actual binding.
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
import com.dratelin.data.models.mailbox.Outbox;
import com.dratelin.mailbox.R;

public abstract class OutboxListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  /**
   * Holds the message last passed to setOutbox, or null until then; getOutbox returns it and the
   * subclass reads it on each binding pass.
   */
  @Bindable
  protected Outbox mOutbox;

  /**
   * The views come from the subclass, which casts them out of the array mapBindings filled, and
   * are assigned once, so they never change for the life of the binding.
   */
  protected OutboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem, AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  public abstract void setOutbox(@Nullable Outbox Outbox);

  @Nullable
  public Outbox getOutbox() {
    return mOutbox;
  }

  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument forms come here with an explicit component, which is
    // handed to the binding's constructor.
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is inflated standalone, so the caller must add it
    // to a container.
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, null, false, component);
  }

  public static OutboxListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.outbox_list_row_item for the cast to this type to hold.
    return (OutboxListRowItemBinding)bind(component, view, R.layout.outbox_list_row_item);
  }
}
