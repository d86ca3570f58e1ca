/*
 * Defines the abstract binding for the course row layout. It holds the layout's progress bar and
 * the current Course. The static inflate and bind overloads create or attach a binding for
 * R.layout.row_courses through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil's default component. setCourse is abstract; the subclass shown stores the value
 * in mCourse, which getCourse returns.
 */
package com.dratelin.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.R;
import com.dratelin.data.models.courses.Course;

public abstract class RowCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bindable course field that getCourse returns; it is written by the subclass's setCourse.
   */
  @Bindable
  protected Course mCourse;

  protected RowCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the cast holds only because inflateInternal builds the binding
    // for row_courses. The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RowCoursesBinding>inflateInternal(inflater, R.layout.row_courses, root, attachToRoot, component);
  }

  @NonNull
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowCoursesBinding>inflateInternal(inflater, R.layout.row_courses, null, false, component);
  }

  @NonNull
  public static RowCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from row_courses.
    return (RowCoursesBinding)bind(component, view, R.layout.row_courses);
  }
}
