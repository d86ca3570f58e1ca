/*
 * Declares the two text views and the bindable Thread for the thread row layout, with inflate and
 * bind entry points. The overloads without a component argument use DataBindingUtil's default
 * component, and setThread is left to a subclass.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Thread;

public abstract class RowThreadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowThreadName;

  @NonNull
  public final AppCompatTextView textViewRowThreadSummery;

  /**
   * Holds the thread being shown. getThread returns it, and the subclass's setThread assigns it.
   */
  @Bindable
  protected Thread mThread;

  protected RowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowThreadName, AppCompatTextView textViewRowThreadSummery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadName = textViewRowThreadName;
    this.textViewRowThreadSummery = textViewRowThreadSummery;
  }

  /**
   * Implementations store the thread and schedule a rebind. A null thread is accepted.
   */
  public abstract void setThread(@Nullable Thread thread);

  @Nullable
  public Thread getThread() {
    return mThread;
  }

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. The row is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, null, false, component);
  }

  public static RowThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.row_thread, cast to this type.
    return (RowThreadBinding)bind(component, view, R.layout.row_thread);
  }
}
