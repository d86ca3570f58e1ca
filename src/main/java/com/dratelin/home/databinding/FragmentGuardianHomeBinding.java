/*
 * Gives typed access to the views of the fragment_guardian_home layout and to one bound value, a
 * User. The static inflate and bind methods pass that layout resource to ViewDataBinding, which
 * returns the concrete binding. The views it located arrive through the protected constructor and
 * are kept in final fields. setUser is abstract, so a subclass decides how the user reaches the
 * views, while getUser returns whatever was last stored in mUser.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract since setUser and the binding pass are implemented in a subclass; this type only holds
 * view references and factory methods.
 */
public abstract class FragmentGuardianHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeProgress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that set of views together.
   */
  @NonNull
  public final Group groupFragmentHomeStudent;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIcon;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIconArrow;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboard;

  /**
   * Declared with the project's BaseRecyclerView type, so its own methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeShortcuts;

  /**
   * A SwipeRefreshLayout; its refresh gesture and progress indicator are controlled through its
   * own API on this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeDiamondLabel;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeGreenLabel;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentLeft;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentRight;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These five fields are typed only as View, so they expose the general View API (visibility,
   * size, layout parameters) and no widget-specific methods.
   */
  @NonNull
  public final View viewFragmentHomeProgressBrown;

  @NonNull
  public final View viewFragmentHomeProgressGray;

  @NonNull
  public final View viewFragmentHomeProgressGreen;

  @NonNull
  public final View viewFragmentHomeProgressOrange;

  @NonNull
  public final View viewFragmentHomeProgressRed;

  /**
   * Protected so that a subclass can store the value passed to setUser; getUser reads it back.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view is assigned to the field of the same name, so callers must pass the views in exactly
   * this parameter order. _localFieldCount is the number of observable fields that the base class
   * tracks.
   */
  protected FragmentGuardianHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayoutFragmentHome,
      CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      ConstraintLayout constraintLayoutFragmentHomeProgress, Group groupFragmentHomeStudent,
      AppCompatImageView imageViewFragmentHomeUserIcon,
      AppCompatImageView imageViewFragmentHomeUserIconArrow,
      ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard,
      AppCompatTextView textViewFragmentHomeDiamondLabel,
      AppCompatTextView textViewFragmentHomeGreenLabel,
      AppCompatTextView textViewFragmentHomePercentLeft,
      AppCompatTextView textViewFragmentHomePercentRight,
      AppCompatTextView textViewFragmentHomeUserMessage,
      AppCompatTextView textViewFragmentHomeUserName,
      AppCompatTextView textViewFragmentHomeUserRating, Toolbar toolbar,
      View viewFragmentHomeProgressBrown, View viewFragmentHomeProgressGray,
      View viewFragmentHomeProgressGreen, View viewFragmentHomeProgressOrange,
      View viewFragmentHomeProgressRed) {
    // The base constructor must run first; only after it are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
    this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
    this.constraintLayoutFragmentHomeProgress = constraintLayoutFragmentHomeProgress;
    this.groupFragmentHomeStudent = groupFragmentHomeStudent;
    this.imageViewFragmentHomeUserIcon = imageViewFragmentHomeUserIcon;
    this.imageViewFragmentHomeUserIconArrow = imageViewFragmentHomeUserIconArrow;
    this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
    this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
    this.swipeRefreshLayoutFragmentDashboard = swipeRefreshLayoutFragmentDashboard;
    this.textViewFragmentHomeDiamondLabel = textViewFragmentHomeDiamondLabel;
    this.textViewFragmentHomeGreenLabel = textViewFragmentHomeGreenLabel;
    this.textViewFragmentHomePercentLeft = textViewFragmentHomePercentLeft;
    this.textViewFragmentHomePercentRight = textViewFragmentHomePercentRight;
    this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
    this.toolbar = toolbar;
    this.viewFragmentHomeProgressBrown = viewFragmentHomeProgressBrown;
    this.viewFragmentHomeProgressGray = viewFragmentHomeProgressGray;
    this.viewFragmentHomeProgressGreen = viewFragmentHomeProgressGreen;
    this.viewFragmentHomeProgressOrange = viewFragmentHomeProgressOrange;
    this.viewFragmentHomeProgressRed = viewFragmentHomeProgressRed;
  }

  /**
   * No implementation here: callers need the concrete subclass returned by inflate or bind, and
   * getUser reflects only what that subclass stores in mUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the stored value, which is null before any setUser call.
    return mUser;
  }

  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies the layout parameters and,
    // when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the three-argument inflate delegates
    // here with the default one.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below but with the default component; no parent is given, so the view
    // is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave it to the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, null, false, component);
  }

  @NonNull
  public static FragmentGuardianHomeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_guardian_home, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_guardian_home, the layout id passed
    // here.
    return (FragmentGuardianHomeBinding)bind(component, view, R.layout.fragment_guardian_home);
  }
}
