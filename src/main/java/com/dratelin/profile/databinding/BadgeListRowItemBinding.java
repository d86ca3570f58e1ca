/*
 * Gives typed access to the badge_list_row_item layout through a binding that exposes the
 * educationField text view and a Badge variable. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * call ViewDataBinding.inflateInternal or bind with the layout id. setBadge is left to a subclass;
 * getBadge only returns the stored value.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Badge;
import com.dratelin.profile.R;

public abstract class BadgeListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  /**
   * Holds the last Badge passed to setBadge; it stays null until one is set, and getBadge returns
   * it unchanged.
   */
  @Bindable
  protected Badge mBadge;

  protected BadgeListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with DataBindingUtil's default component spares callers from holding a component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and the layout
    // parameters on its root are not resolved against any parent.
    return ViewDataBinding.<BadgeListRowItemBinding>inflateInternal(inflater, R.layout.badge_list_row_item, null, false, component);
  }

  public static BadgeListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from badge_list_row_item, because bind resolves the
    // binding by that layout id.
    return (BadgeListRowItemBinding)bind(component, view, R.layout.badge_list_row_item);
  }
}
