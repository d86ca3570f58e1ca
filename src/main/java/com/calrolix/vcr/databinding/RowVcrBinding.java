/*
 * Exposes the views of the row_vcr layout as typed final fields and holds one bindable
 * VcrResponse, mVcrItem, whose setter is left abstract. The static inflate methods build the tree
 * from R.layout.row_vcr through ViewDataBinding.inflateInternal, and bind wraps an existing tree.
 * The variants without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.dratelin.data.models.vcr.VcrResponse;
import com.google.android.material.button.MaterialButton;

public abstract class RowVcrBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imageViewRowVcrMore;

  @NonNull
  public final RelativeLayout relativeLayoutRowVcrMore;

  @NonNull
  public final AppCompatTextView textViewRowVcrLectureValue;

  @NonNull
  public final MaterialButton textViewRowVcrLunchButton;

  @NonNull
  public final AppCompatTextView textViewRowVcrTitle;

  @NonNull
  public final AppCompatTextView titleVcrRowCourses;

  @NonNull
  public final AppCompatTextView titleVcrRowCoursesValue;

  @NonNull
  public final AppCompatTextView titleVcrRowDuration;

  @NonNull
  public final AppCompatTextView titleVcrRowDurationValue;

  @NonNull
  public final AppCompatTextView titleVcrRowLecture;

  @NonNull
  public final AppCompatTextView titleVcrRowTime;

  @NonNull
  public final AppCompatTextView titleVcrRowTimeValue;

  /**
   * Read by getVcrItem; it stays null until a subclass's setVcrItem stores a value.
   */
  @Bindable
  protected VcrResponse mVcrItem;

  /**
   * Stores views already found in the inflated tree. _localFieldCount is handed to the
   * ViewDataBinding base as the number of observable slots to reserve.
   */
  protected RowVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView imageViewRowVcrMore,
      RelativeLayout relativeLayoutRowVcrMore, AppCompatTextView textViewRowVcrLectureValue,
      MaterialButton textViewRowVcrLunchButton, AppCompatTextView textViewRowVcrTitle,
      AppCompatTextView titleVcrRowCourses, AppCompatTextView titleVcrRowCoursesValue,
      AppCompatTextView titleVcrRowDuration, AppCompatTextView titleVcrRowDurationValue,
      AppCompatTextView titleVcrRowLecture, AppCompatTextView titleVcrRowTime,
      AppCompatTextView titleVcrRowTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewRowVcrMore = imageViewRowVcrMore;
    this.relativeLayoutRowVcrMore = relativeLayoutRowVcrMore;
    this.textViewRowVcrLectureValue = textViewRowVcrLectureValue;
    this.textViewRowVcrLunchButton = textViewRowVcrLunchButton;
    this.textViewRowVcrTitle = textViewRowVcrTitle;
    this.titleVcrRowCourses = titleVcrRowCourses;
    this.titleVcrRowCoursesValue = titleVcrRowCoursesValue;
    this.titleVcrRowDuration = titleVcrRowDuration;
    this.titleVcrRowDurationValue = titleVcrRowDurationValue;
    this.titleVcrRowLecture = titleVcrRowLecture;
    this.titleVcrRowTime = titleVcrRowTime;
    this.titleVcrRowTimeValue = titleVcrRowTimeValue;
  }

  /**
   * Left abstract, so the subclass decides how the value is stored and observed and when the row's
   * views are refreshed.
   */
  public abstract void setVcrItem(@Nullable VcrResponse vcrItem);


  @Nullable
  public VcrResponse getVcrItem() {
    return mVcrItem;
  }

  /**
   * As in LayoutInflater.inflate, root supplies layout params and receives the row only when
   * attachToRoot is true.
   */
  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_vcr instead of inflating a new one.
   */
  public static RowVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.row_vcr selecting this binding type for the view.
    return (RowVcrBinding)bind(component, view, R.layout.row_vcr);
  }
}
