/*
 * Declares the binding for the row_behaviours layout, holding fifteen view references handed in by
 * a subclass constructor and two bindable variables, a Behaviour and a UserRole, whose setters a
 * subclass implements. The inflate overloads build a new view tree from row_behaviours through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.dratelin.data.models.user.UserRole;

public abstract class RowBehavioursBinding extends ViewDataBinding {
  /**
   * getBehavioursItem returns this field directly, so an implementation of setBehavioursItem must
   * store its argument here for the getter to reflect it.
   */
  @Bindable
  protected Behaviour mBehavioursItem;

  /**
   * getCurrentRole reads this field, so setCurrentRole implementations must assign it for the
   * getter to return the current role.
   */
  @Bindable
  protected UserRole mCurrentRole;

  public final LinearLayout behaviorStudentRow;

  public final PublicProfileImageView iamgeViewBehaviourRowAvatar;

  public final PublicProfileImageView iamgeViewBehaviourRowAvatarStudent;

  public final AppCompatImageView iamgeViewBehaviourRowLike;

  public final AppCompatImageView imageViewRowBehaviorMore;

  public final LinearLayout linearLayoutRowBehaviourStatus;

  public final LinearLayout llBehaviourRowBehaviourTitleValue;

  public final RelativeLayout relativeLayoutRowBehaviorsMore;

  public final AppCompatTextView textViewBehaviourRowActionTitle;

  public final AppCompatTextView textViewBehaviourRowActionTitleValue;

  public final AppCompatTextView textViewBehaviourRowBehaviourTitleValue;

  public final AppCompatTextView textViewBehaviourRowDateValue;

  public final AppCompatTextView textViewBehaviourRowName;

  public final AppCompatTextView textViewBehaviourRowNameStudent;

  public final AppCompatTextView textViewBehaviourRowPoint;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass may
   * register; each view argument is stored unchanged in the final field of the same name.
   */
  protected RowBehavioursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behaviorStudentRow, PublicProfileImageView iamgeViewBehaviourRowAvatar,
      PublicProfileImageView iamgeViewBehaviourRowAvatarStudent,
      AppCompatImageView iamgeViewBehaviourRowLike, AppCompatImageView imageViewRowBehaviorMore,
      LinearLayout linearLayoutRowBehaviourStatus,
      LinearLayout llBehaviourRowBehaviourTitleValue,
      RelativeLayout relativeLayoutRowBehaviorsMore,
      AppCompatTextView textViewBehaviourRowActionTitle,
      AppCompatTextView textViewBehaviourRowActionTitleValue,
      AppCompatTextView textViewBehaviourRowBehaviourTitleValue,
      AppCompatTextView textViewBehaviourRowDateValue, AppCompatTextView textViewBehaviourRowName,
      AppCompatTextView textViewBehaviourRowNameStudent,
      AppCompatTextView textViewBehaviourRowPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorStudentRow = behaviorStudentRow;
    this.iamgeViewBehaviourRowAvatar = iamgeViewBehaviourRowAvatar;
    this.iamgeViewBehaviourRowAvatarStudent = iamgeViewBehaviourRowAvatarStudent;
    this.iamgeViewBehaviourRowLike = iamgeViewBehaviourRowLike;
    this.imageViewRowBehaviorMore = imageViewRowBehaviorMore;
    this.linearLayoutRowBehaviourStatus = linearLayoutRowBehaviourStatus;
    this.llBehaviourRowBehaviourTitleValue = llBehaviourRowBehaviourTitleValue;
    this.relativeLayoutRowBehaviorsMore = relativeLayoutRowBehaviorsMore;
    this.textViewBehaviourRowActionTitle = textViewBehaviourRowActionTitle;
    this.textViewBehaviourRowActionTitleValue = textViewBehaviourRowActionTitleValue;
    this.textViewBehaviourRowBehaviourTitleValue = textViewBehaviourRowBehaviourTitleValue;
    this.textViewBehaviourRowDateValue = textViewBehaviourRowDateValue;
    this.textViewBehaviourRowName = textViewBehaviourRowName;
    this.textViewBehaviourRowNameStudent = textViewBehaviourRowNameStudent;
    this.textViewBehaviourRowPoint = textViewBehaviourRowPoint;
  }

  public abstract void setBehavioursItem(Behaviour Behaviour);

  public Behaviour getBehavioursItem() {
    return mBehavioursItem;
  }

  public abstract void setCurrentRole(UserRole userRole);

  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and the row gets no layout params from a
   * parent.
   */
  @NonNull
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_behaviours and returns its binding, typed to
    // RowBehavioursBinding through the explicit type argument.
    return ViewDataBinding.<RowBehavioursBinding>inflateInternal(inflater, R.layout.row_behaviours, root, attachToRoot, component);
  }

  @NonNull
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBehavioursBinding>inflateInternal(inflater, R.layout.row_behaviours, null, false, component);
  }

  /**
   * The view passed in must already hold the row_behaviours hierarchy; this overload binds it with
   * the default component.
   */
  public static RowBehavioursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehavioursBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed to the row_behaviours layout id, which is cast
    // to this type.
    return (RowBehavioursBinding)bind(component, view, R.layout.row_behaviours);
  }
}
