/*
 * Declares the public binding for a recipient row: a check icon, name and role text views, and two
 * separate bindable values, the recipient and a role string. The static inflate overloads create
 * the row from R.layout.recipient_list_row_item. The bind overloads attach to a view already
 * inflated from it. Either falls back to DataBindingUtil's default component when none is given. A
 * subclass implements both setters and chooses which views refresh for each.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mailbox.RecipientByRole;
import com.dratelin.mailbox.R;

public abstract class RecipientListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView recipientCheck;

  @NonNull
  public final AppCompatTextView recipientName;

  @NonNull
  public final AppCompatTextView recipientRole;

  /**
   * Set on its own, apart from the recipient, so the role label can change without rereading the
   * recipient.
   */
  @Bindable
  protected String mRole;

  /**
   * The recipient drives the name text and the check icon; it is null until setRecipient is
   * called.
   */
  @Bindable
  protected RecipientByRole mRecipient;

  /**
   * The three views arrive already cast from the binding array and stay fixed for the life of the
   * binding.
   */
  protected RecipientListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView recipientCheck, AppCompatTextView recipientName,
      AppCompatTextView recipientRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientCheck = recipientCheck;
    this.recipientName = recipientName;
    this.recipientRole = recipientRole;
  }

  public abstract void setRole(@Nullable String Role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  public abstract void setRecipient(@Nullable RecipientByRole Recipient);

  @Nullable
  public RecipientByRole getRecipient() {
    return mRecipient;
  }

  @NonNull
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the recipient row layout and the given component.
    return ViewDataBinding.<RecipientListRowItemBinding>inflateInternal(inflater, R.layout.recipient_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller adds the row.
    return ViewDataBinding.<RecipientListRowItemBinding>inflateInternal(inflater, R.layout.recipient_list_row_item, null, false, component);
  }

  public static RecipientListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.recipient_list_row_item.
    return (RecipientListRowItemBinding)bind(component, view, R.layout.recipient_list_row_item);
  }
}
