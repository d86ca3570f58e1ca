/*
 * Gives typed, non-null references to the views of the row_class_visit layout, plus one bindable
 * ClassVisit variable. Subclasses receive the views through the protected constructor and must
 * implement setClassVisitItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fixed row layout id. They use DataBindingUtil's
 * default component unless one is passed.
 */
package com.dratelin.classvisits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.classvisits.ClassVisit;

public abstract class RowClassVisitBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Barrier; it only positions other views and holds no data.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PublicProfileImageView imageViewClassVisitRowAvatar;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowAssessmentTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowAssessmentTitleValue;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowDate;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowSchoolTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowSchoolTitleValue;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowStatusTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTeacherName;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTimeSlotTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTimeSlotTitleValue;

  /**
   * Starts as null, because the constructor does not set it; getClassVisitItem returns this field
   * as it is.
   */
  @Bindable
  protected ClassVisit mClassVisitItem;

  /**
   * Parameters follow the field order. Nine of them share the AppCompatTextView type, so a caller
   * that swaps two of them still compiles but assigns the wrong views.
   */
  protected RowClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, PublicProfileImageView imageViewClassVisitRowAvatar,
      AppCompatTextView textViewClassVisitRowAssessmentTitle,
      AppCompatTextView textViewClassVisitRowAssessmentTitleValue,
      AppCompatTextView textViewClassVisitRowDate, AppCompatTextView textViewClassVisitRowSchoolTitle,
      AppCompatTextView textViewClassVisitRowSchoolTitleValue,
      AppCompatTextView textViewClassVisitRowStatusTitle,
      AppCompatTextView textViewClassVisitRowTeacherName,
      AppCompatTextView textViewClassVisitRowTimeSlotTitle,
      AppCompatTextView textViewClassVisitRowTimeSlotTitleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewClassVisitRowAvatar = imageViewClassVisitRowAvatar;
    this.textViewClassVisitRowAssessmentTitle = textViewClassVisitRowAssessmentTitle;
    this.textViewClassVisitRowAssessmentTitleValue = textViewClassVisitRowAssessmentTitleValue;
    this.textViewClassVisitRowDate = textViewClassVisitRowDate;
    this.textViewClassVisitRowSchoolTitle = textViewClassVisitRowSchoolTitle;
    this.textViewClassVisitRowSchoolTitleValue = textViewClassVisitRowSchoolTitleValue;
    this.textViewClassVisitRowStatusTitle = textViewClassVisitRowStatusTitle;
    this.textViewClassVisitRowTeacherName = textViewClassVisitRowTeacherName;
    this.textViewClassVisitRowTimeSlotTitle = textViewClassVisitRowTimeSlotTitle;
    this.textViewClassVisitRowTimeSlotTitleValue = textViewClassVisitRowTimeSlotTitleValue;
  }

  /**
   * Accepts null; how the item is stored and when a rebind happens is left to the subclass.
   */
  public abstract void setClassVisitItem(@Nullable ClassVisit classVisitItem);

  @Nullable
  public ClassVisit getClassVisitItem() {
    return mClassVisitItem;
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row's root view takes layout parameters from root
    // without being added to it.
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, root, attachToRoot, component);
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, null, false, component);
  }

  public static RowClassVisitBinding bind(@NonNull View view) {
    // For a view already inflated from row_class_visit, returns its binding through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The row layout id selects the binding class for view, and the result is cast to this type.
    return (RowClassVisitBinding)bind(component, view, R.layout.row_class_visit);
  }
}
