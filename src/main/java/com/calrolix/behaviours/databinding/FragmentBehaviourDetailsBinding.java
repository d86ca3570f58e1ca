/*
 * Holds typed references to the views of the fragment_behaviour_details layout and to the
 * Behaviour variable bound to it, on top of AndroidX ViewDataBinding. Callers get an instance
 * through the static inflate and bind methods. These all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent(). setBehaviour is abstract, so a concrete subclass stores
 * the Behaviour, and getBehaviour reads mBehaviour back.
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.behaviours.Behaviour;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBehaviourDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behaviorRowDetailsTitle;

  @NonNull
  public final LinearLayout behaviorStudentRowDetails;

  @NonNull
  public final AppCompatImageView buttonActivityLoginSubmit;

  @NonNull
  public final MaterialButton buttonBehaviourDetailsDownloadAttachmentButton;

  @NonNull
  public final PublicProfileImageView iamgeViewBehaviourRowAvatarStudentDetails;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionDescription;

  /**
   * This field is typed as a plain View rather than AppCompatTextView, as are the description and
   * details value fields. Setting text on any of them needs a cast to the real view class.
   */
  @NonNull
  public final View textViewBehaviourDetailsActionDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionPoint;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionPointValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsBehaviourTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsBehaviourTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsCourseTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsCourseTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDate;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDateValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescription;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescriptionPoint;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescriptionPointValue;

  @NonNull
  public final View textViewBehaviourDetailsDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDetails;

  @NonNull
  public final View textViewBehaviourDetailsDetailsValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourRowNameStudentDetails;

  @NonNull
  public final AppCompatTextView textViewBehaviourRowTitleDetails;

  @Bindable
  protected Behaviour mBehaviour;

  protected FragmentBehaviourDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout behaviorRowDetailsTitle,
      LinearLayout behaviorStudentRowDetails, AppCompatImageView buttonActivityLoginSubmit,
      MaterialButton buttonBehaviourDetailsDownloadAttachmentButton,
      PublicProfileImageView iamgeViewBehaviourRowAvatarStudentDetails,
      AppCompatTextView textViewBehaviourDetailsActionDescription,
      View textViewBehaviourDetailsActionDescriptionValue,
      AppCompatTextView textViewBehaviourDetailsActionPoint,
      AppCompatTextView textViewBehaviourDetailsActionPointValue,
      AppCompatTextView textViewBehaviourDetailsActionTitle,
      AppCompatTextView textViewBehaviourDetailsActionTitleValue,
      AppCompatTextView textViewBehaviourDetailsBehaviourTitle,
      AppCompatTextView textViewBehaviourDetailsBehaviourTitleValue,
      AppCompatTextView textViewBehaviourDetailsCourseTitle,
      AppCompatTextView textViewBehaviourDetailsCourseTitleValue,
      AppCompatTextView textViewBehaviourDetailsDate,
      AppCompatTextView textViewBehaviourDetailsDateValue,
      AppCompatTextView textViewBehaviourDetailsDescription,
      AppCompatTextView textViewBehaviourDetailsDescriptionPoint,
      AppCompatTextView textViewBehaviourDetailsDescriptionPointValue,
      View textViewBehaviourDetailsDescriptionValue, AppCompatTextView textViewBehaviourDetailsDetails,
      View textViewBehaviourDetailsDetailsValue,
      AppCompatTextView textViewBehaviourRowNameStudentDetails,
      AppCompatTextView textViewBehaviourRowTitleDetails) {
    // ViewDataBinding receives the binding component, the root view and the count of locally
    // observed fields before any view reference is stored. Each view reference is then kept
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorRowDetailsTitle = behaviorRowDetailsTitle;
    this.behaviorStudentRowDetails = behaviorStudentRowDetails;
    this.buttonActivityLoginSubmit = buttonActivityLoginSubmit;
    this.buttonBehaviourDetailsDownloadAttachmentButton = buttonBehaviourDetailsDownloadAttachmentButton;
    this.iamgeViewBehaviourRowAvatarStudentDetails = iamgeViewBehaviourRowAvatarStudentDetails;
    this.textViewBehaviourDetailsActionDescription = textViewBehaviourDetailsActionDescription;
    this.textViewBehaviourDetailsActionDescriptionValue = textViewBehaviourDetailsActionDescriptionValue;
    this.textViewBehaviourDetailsActionPoint = textViewBehaviourDetailsActionPoint;
    this.textViewBehaviourDetailsActionPointValue = textViewBehaviourDetailsActionPointValue;
    this.textViewBehaviourDetailsActionTitle = textViewBehaviourDetailsActionTitle;
    this.textViewBehaviourDetailsActionTitleValue = textViewBehaviourDetailsActionTitleValue;
    this.textViewBehaviourDetailsBehaviourTitle = textViewBehaviourDetailsBehaviourTitle;
    this.textViewBehaviourDetailsBehaviourTitleValue = textViewBehaviourDetailsBehaviourTitleValue;
    this.textViewBehaviourDetailsCourseTitle = textViewBehaviourDetailsCourseTitle;
    this.textViewBehaviourDetailsCourseTitleValue = textViewBehaviourDetailsCourseTitleValue;
    this.textViewBehaviourDetailsDate = textViewBehaviourDetailsDate;
    this.textViewBehaviourDetailsDateValue = textViewBehaviourDetailsDateValue;
    this.textViewBehaviourDetailsDescription = textViewBehaviourDetailsDescription;
    this.textViewBehaviourDetailsDescriptionPoint = textViewBehaviourDetailsDescriptionPoint;
    this.textViewBehaviourDetailsDescriptionPointValue = textViewBehaviourDetailsDescriptionPointValue;
    this.textViewBehaviourDetailsDescriptionValue = textViewBehaviourDetailsDescriptionValue;
    this.textViewBehaviourDetailsDetails = textViewBehaviourDetailsDetails;
    this.textViewBehaviourDetailsDetailsValue = textViewBehaviourDetailsDetailsValue;
    this.textViewBehaviourRowNameStudentDetails = textViewBehaviourRowNameStudentDetails;
    this.textViewBehaviourRowTitleDetails = textViewBehaviourRowTitleDetails;
  }

  /**
   * Accepts null. Storing the value in mBehaviour and updating any views are left to the concrete
   * subclass.
   */
  public abstract void setBehaviour(@Nullable Behaviour behaviour);

  @Nullable
  public Behaviour getBehaviour() {
    return mBehaviour;
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so this path always ends with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root layout_ attributes are not resolved against a parent,
    // and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, null, false, component);
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id, and this cast
    // narrows it. The view is expected to come from fragment_behaviour_details for the result to
    // be this type.
    return (FragmentBehaviourDetailsBinding) bind(component, view, R.layout.fragment_behaviour_details);
  }
}
