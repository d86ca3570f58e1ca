/*
 * Declares the abstract binding for the row_switch_semsters layout. It holds the row's title text
 * view and two bindable values, a Semester item and a selected semester id, and leaves their
 * setters to a subclass that refreshes the views. The static inflate overloads build a fresh view
 * from the layout, and bind wraps a view that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take one.
 */
package com.dratelin.switchsemester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchsemester.Semester;
import com.dratelin.switchsemester.R;

public abstract class RowSwitchSemstersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowSwitchRolesTitle;

  /**
   * Current row item; its title fills the text view and its semesterId is compared with
   * mSelectedSemesterId when the subclass rebinds.
   */
  @Bindable
  protected Semester mSwitchSemesterItem;

  /**
   * Id of the chosen semester. It is matched against the item's semesterId, ignoring case, to
   * decide whether this row shows as selected.
   */
  @Bindable
  protected String mSelectedSemesterId;

  protected RowSwitchSemstersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowSwitchRolesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSwitchRolesTitle = textViewRowSwitchRolesTitle;
  }

  public abstract void setSwitchSemesterItem(Semester switchSemesterItem);

  public Semester getSwitchSemesterItem() {
    return mSwitchSemesterItem;
  }

  public abstract void setSelectedSemesterId(String selectedSemesterId);

  public String getSelectedSemesterId() {
    return mSelectedSemesterId;
  }

  @NonNull
  public static RowSwitchSemstersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSwitchSemstersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates row_switch_semsters with root as the parent. When attachToRoot is true the new view
    // is also added to root.
    return ViewDataBinding.<RowSwitchSemstersBinding>inflateInternal(inflater, R.layout.row_switch_semsters, root, attachToRoot, component);
  }

  @NonNull
  public static RowSwitchSemstersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSwitchSemstersBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<RowSwitchSemstersBinding>inflateInternal(inflater, R.layout.row_switch_semsters, null, false, component);
  }

  public static RowSwitchSemstersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchSemstersBinding bind(View view, Object component) {
    // Builds the binding for a view already inflated from row_switch_semsters, looked up by that
    // layout id, and casts it to this type.
    return (RowSwitchSemstersBinding)bind(component, view, R.layout.row_switch_semsters);
  }
}
