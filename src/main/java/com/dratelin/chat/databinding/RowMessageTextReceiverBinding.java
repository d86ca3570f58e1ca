/*
 * Declares the binding for a received text row: it keeps the bound Message, leaves setMessage to
 * the generated subclass and inflates row_message_text_receiver through the default
 * DataBindingComponent.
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
import com.dratelin.data.models.chat.Message;

/**
 * Binding for the row_message_text_receiver layout: a text message from another user.
 */
public abstract class RowMessageTextReceiverBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setMessage can store it; it is null until a message is set.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageTextReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the subclass created for this layout, added to root only when attachToRoot is true.
    return ViewDataBinding.<RowMessageTextReceiverBinding>inflateInternal(inflater, R.layout.row_message_text_receiver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
