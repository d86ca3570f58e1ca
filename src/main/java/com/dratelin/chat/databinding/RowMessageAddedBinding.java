/*
 * Binds the row_message_added layout to a single Message variable. The static inflate and bind
 * methods create or attach a binding for that layout through ViewDataBinding. A subclass supplies
 * setMessage, which stores the value in mMessage and schedules the view update. getMessage reads
 * back whatever was last set, which may be null.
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

public abstract class RowMessageAddedBinding extends ViewDataBinding {
  /**
   * Holds the bound message; only subclasses write it, from setMessage.
   */
  @Bindable
  protected Message mMessage;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected RowMessageAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, null, false, component);
  }

  public static RowMessageAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowMessageAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_message_added for this cast to hold.
    return (RowMessageAddedBinding)bind(component, view, R.layout.row_message_added);
  }
}
