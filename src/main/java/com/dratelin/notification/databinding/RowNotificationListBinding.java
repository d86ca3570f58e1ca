package com.dratelin.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.notification.NotificationMessage;
import com.dratelin.notification.R;

/**
 * Binding base class for the row_notification_list layout; the concrete subclass supplies
 * setNotification and the view wiring.
 */
public abstract class RowNotificationListBinding extends ViewDataBinding {
  /**
   * Marked bindable so that changing the notification through the setter can notify observers
   * under its BR id.
   */
  @Bindable
  protected NotificationMessage mNotification;

  protected RowNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null notification is accepted; the layout's expressions then evaluate against a null model.
   */
  public abstract void setNotification(@Nullable NotificationMessage notification);

  /**
   * Returns the last value stored in mNotification, or null if no notification has been set.
   */
  public NotificationMessage getNotification() {
    return mNotification;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the row is inflated but not
   * added to root.
   */
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_notification_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.row_notification_list, so the layout file and this class must stay
    // paired.
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as used for a standalone row.
   */
  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_notification_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied here.
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  @NonNull
  public static RowNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from row_notification_list; a different
    // layout gives a different binding type.
    return (RowNotificationListBinding)bind(component, view, R.layout.row_notification_list);
  }
}
