/*
 * Base binding for the work_list_row_item layout. It keeps three text views and the bound
 * WorkExperience, and offers static inflate and bind entry points that all end in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The subclass supplies
 * setWorkexp, which stores the value and requests a rebind.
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

import com.dratelin.data.models.profile.WorkExperience;
import com.dratelin.profile.R;

/**
 * Holds the three text views of a work row of a public profile and the WorkExperience bound to them. The
 * implementation fills them on each change.
 */
public abstract class WorkListRowItemBinding extends ViewDataBinding {
  /**
   * The implementation writes the job title here.
   */
  @NonNull
  public final AppCompatTextView educationField;

  /**
   * The implementation writes the company name here.
   */
  @NonNull
  public final AppCompatTextView educationSchool;

  /**
   * The implementation writes the start and end dates here, joined by a dash.
   */
  @NonNull
  public final AppCompatTextView educationYear;

  /**
   * Read by getWorkexp; only setWorkexp in the subclass assigns it.
   */
  @Bindable
  protected WorkExperience mWorkexp;

  /**
   * The views are assigned once from the mapped binding array that the subclass passes in.
   */
  protected WorkListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool,
      AppCompatTextView educationYear) {
    // The implementation passes a local field count of 0, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
    this.educationYear = educationYear;
  }

  /**
   * Implementations must store the value and request a rebind so that all three texts follow it.
   */
  public abstract void setWorkexp(@Nullable WorkExperience workexp);

  @Nullable
  public WorkExperience getWorkexp() {
    return mWorkexp;
  }

  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Nothing in this layout's implementation needs BindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params, and the caller attaches the row
    // later.
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, root, attachToRoot, component);
  }

  /**
   * For a row with no parent; delegates with the default component.
   */
  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent inflates the row without container layout params.
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static WorkListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This throws ClassCastException if the view came from another layout.
    return (WorkListRowItemBinding)bind(component, view, R.layout.work_list_row_item);
  }
}
