/*
 * Holds typed references to the eight views of the fragment_assignment_details layout together
 * with a bindable Assignment variable, and provides static inflate and bind factories for that
 * layout. The factories without a component argument forward DataBindingUtil.getDefaultComponent()
 * to deprecated overloads that pass R.layout.fragment_assignment_details to ViewDataBinding. The
 * constructor only stores the views; applying an Assignment to them is left to the abstract
 * setAssignment.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.Assignment;

/**
 * Abstract; instances come from inflate, bind, or a subclass through the protected constructor.
 */
public abstract class FragmentAssignmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewFragmentAssignmentDetails;

  @NonNull
  public final AppCompatButton buttonFragmentAssignmentDetailsAction;

  @NonNull
  public final ErrorView errorViewFragmentAssignmentDetails;

  @NonNull
  public final LinearLayout linearLayoutFragmentAssignmentDetailsContent;

  @NonNull
  public final LinearLayout linearLayoutFragmentAssignmentDetailsRating;

  @NonNull
  public final ProgressBar progressBarFragmentAssignmentDetails;

  @NonNull
  public final AppCompatRatingBar ratingBarFragmentAssignmentDetailsRating;

  @NonNull
  public final AppCompatTextView textViewFragmentAssignmentDetailsCongrats;

  /**
   * Written by the subclass setter and returned unchanged by getAssignment.
   */
  @Bindable
  protected Assignment mAssignment;

  /**
   * Parameter order matches the field order and a subclass fills them positionally, so both must
   * change together or views land in the wrong fields.
   */
  protected FragmentAssignmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewFragmentAssignmentDetails,
      AppCompatButton buttonFragmentAssignmentDetailsAction, ErrorView errorViewFragmentAssignmentDetails,
      LinearLayout linearLayoutFragmentAssignmentDetailsContent,
      LinearLayout linearLayoutFragmentAssignmentDetailsRating,
      ProgressBar progressBarFragmentAssignmentDetails,
      AppCompatRatingBar ratingBarFragmentAssignmentDetailsRating,
      AppCompatTextView textViewFragmentAssignmentDetailsCongrats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewFragmentAssignmentDetails = animationViewFragmentAssignmentDetails;
    this.buttonFragmentAssignmentDetailsAction = buttonFragmentAssignmentDetailsAction;
    this.errorViewFragmentAssignmentDetails = errorViewFragmentAssignmentDetails;
    this.linearLayoutFragmentAssignmentDetailsContent = linearLayoutFragmentAssignmentDetailsContent;
    this.linearLayoutFragmentAssignmentDetailsRating = linearLayoutFragmentAssignmentDetailsRating;
    this.progressBarFragmentAssignmentDetails = progressBarFragmentAssignmentDetails;
    this.ratingBarFragmentAssignmentDetailsRating = ratingBarFragmentAssignmentDetailsRating;
    this.textViewFragmentAssignmentDetailsCongrats = textViewFragmentAssignmentDetailsCongrats;
  }

  /**
   * Abstract, so the subclass decides how a new Assignment, possibly null, is stored and applied
   * to the views.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated hierarchy.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_assignment_details instead of inflating a new one.
   */
  public static FragmentAssignmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id, since bind chooses the binding class
    // from that id.
    return (FragmentAssignmentDetailsBinding)bind(component, view, R.layout.fragment_assignment_details);
  }
}
