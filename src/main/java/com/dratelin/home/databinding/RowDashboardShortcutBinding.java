/*
 * Declares the typed handle for the row_dashboard_shortcut layout, exposing the frame around the
 * progress indicator and the CircleProgressView, and holding the bound DashboardShortcut. Both
 * inflate paths end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * inflated earlier. The overloads without a component pass DataBindingUtil's default component.
 * Writing the shortcut goes through the abstract setShortcut, so the refresh behaviour belongs to
 * the subclass, while getShortcut returns the stored field.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.dratelin.data.models.home.DashboardShortcut;
import com.dratelin.home.R;

public abstract class RowDashboardShortcutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutRowDashboardShortcutProgress;

  @NonNull
  public final CircleProgressView progressViewRowDashboardShortcut;

  /**
   * Bindable so that notifyPropertyChanged with the shortcut id reaches listeners; null is allowed
   * and leaves every bound value at its zero default.
   */
  @Bindable
  protected DashboardShortcut mShortcut;

  /**
   * Only the frame and the progress view are public; the remaining bound views of the row stay
   * private to the subclass.
   */
  protected RowDashboardShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutRowDashboardShortcutProgress,
      CircleProgressView progressViewRowDashboardShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutRowDashboardShortcutProgress = frameLayoutRowDashboardShortcutProgress;
    this.progressViewRowDashboardShortcut = progressViewRowDashboardShortcut;
  }

  public abstract void setShortcut(@Nullable DashboardShortcut shortcut);

  @Nullable
  public DashboardShortcut getShortcut() {
    return mShortcut;
  }

  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom adapters such as the circle-progress setters
    // come from the globally configured component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id binds this type to row_dashboard_shortcut; the root and attachToRoot
    // arguments are passed to the inflater unchanged.
    return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDashboardShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RowDashboardShortcutBinding>inflateInternal(inflater, R.layout.row_dashboard_shortcut, null, false, component);
  }

  public static RowDashboardShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashboardShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_dashboard_shortcut and casts the generic binding
    // result to this type.
    return (RowDashboardShortcutBinding)bind(component, view, R.layout.row_dashboard_shortcut);
  }
}
