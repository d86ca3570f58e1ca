/*
 * Declares the binding for the row_message_removed layout: it holds the bound Message for
 * subclasses, leaves setMessage abstract and inflates the layout through the default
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
 * Binding for the row_message_removed layout: the notice that a user left the group.
 */
public abstract class RowMessageRemovedBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setMessage and returned unchanged by getMessage; it is null until a
   * message is set.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageRemovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root at once.
    return ViewDataBinding.<RowMessageRemovedBinding>inflateInternal(inflater, R.layout.row_message_removed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
