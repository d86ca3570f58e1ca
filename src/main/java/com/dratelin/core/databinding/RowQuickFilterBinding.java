/*
 * Declares the binding for the row_quick_filter layout. It holds three bindable values (selected
 * position, current position and text) that the implementing subclass turns into view updates, and
 * offers static inflate and bind entry points. The overloads that take no component, and
 * bind(View), pass DataBindingUtil's default component to their component-taking versions, which
 * inflate or attach R.layout.row_quick_filter through ViewDataBinding. Setters are abstract so the
 * subclass can mark its dirty bits and schedule a rebind; getters only read the protected fields.
 */
package com.dratelin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.R;

public abstract class RowQuickFilterBinding extends ViewDataBinding {
  /**
   * The implementation compares this field with mCurrentPosition to decide whether this row is
   * drawn as the highlighted one.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mText;

  protected RowQuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached to
    // any parent, and the caller must add it.
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, null, false, component);
  }

  public static RowQuickFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuickFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuickFilterBinding)bind(component, view, R.layout.row_quick_filter);
  }
}
