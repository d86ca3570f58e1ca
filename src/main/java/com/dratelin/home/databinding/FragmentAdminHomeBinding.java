/*
 * Gives typed access to the views of the fragment_admin_home layout and to two bound values, an
 * isGlobalSchool flag and a User. The static inflate and bind methods pass that layout resource to
 * ViewDataBinding, which returns the concrete binding. The views it located arrive through the
 * protected constructor and stay fixed in final fields. Values flow the other way through
 * setIsGlobalSchool and setUser. FragmentAdminHomeBindingImpl implements these by storing into the
 * protected fields that the getters read and scheduling a rebind, so the views change only on the
 * next binding pass.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dratelin.data.models.user.User;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because the two setters and the binding pass are implemented in a subclass; this type
 * only holds view references and factory methods.
 */
public abstract class FragmentAdminHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  /**
   * This is the one view whose visibility is bound: FragmentAdminHomeBindingImpl hides it when
   * isGlobalSchool is true and shows it otherwise.
   */
  @NonNull
  public final FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeContentStatistic;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolActiveSection;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolAmbassadors;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolOnlineNow;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolSmsUsage;

  @NonNull
  public final FragmentContainerView fragmentAdminHomeSchoolWeekAbsences;

  @NonNull
  public final NestedScrollView scrollViewFragmentAdminHome;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  /**
   * Filled by the setNameBasedOnLanguage binding adapter, which is given the whole User rather
   * than a plain string.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  /**
   * Shows user.scoreInfo.roundedUserScore, and receives null text when the user or its score info
   * is null.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed so it can hold null; the binding pass unboxes null as false, which leaves the all-school
   * container visible.
   */
  @Bindable
  protected Boolean mIsGlobalSchool;

  @Bindable
  protected User mUser;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount is the number of observable fields
   * that the base class tracks.
   */
  protected FragmentAdminHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome,
      CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers,
      FragmentContainerView fragmentAdminHomeContentStatistic,
      FragmentContainerView fragmentAdminHomeSchoolActiveSection,
      FragmentContainerView fragmentAdminHomeSchoolActiveUsers,
      FragmentContainerView fragmentAdminHomeSchoolAmbassadors,
      FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers,
      FragmentContainerView fragmentAdminHomeSchoolOnlineNow,
      FragmentContainerView fragmentAdminHomeSchoolSmsUsage,
      FragmentContainerView fragmentAdminHomeSchoolWeekAbsences,
      NestedScrollView scrollViewFragmentAdminHome, AppCompatTextView textViewFragmentHomeUserMessage,
      AppCompatTextView textViewFragmentHomeUserName,
      AppCompatTextView textViewFragmentHomeUserRating, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
    this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
    this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
    this.fragmentAdminHomeAllSchoolActiveUsers = fragmentAdminHomeAllSchoolActiveUsers;
    this.fragmentAdminHomeContentStatistic = fragmentAdminHomeContentStatistic;
    this.fragmentAdminHomeSchoolActiveSection = fragmentAdminHomeSchoolActiveSection;
    this.fragmentAdminHomeSchoolActiveUsers = fragmentAdminHomeSchoolActiveUsers;
    this.fragmentAdminHomeSchoolAmbassadors = fragmentAdminHomeSchoolAmbassadors;
    this.fragmentAdminHomeSchoolGroupActiveUsers = fragmentAdminHomeSchoolGroupActiveUsers;
    this.fragmentAdminHomeSchoolOnlineNow = fragmentAdminHomeSchoolOnlineNow;
    this.fragmentAdminHomeSchoolSmsUsage = fragmentAdminHomeSchoolSmsUsage;
    this.fragmentAdminHomeSchoolWeekAbsences = fragmentAdminHomeSchoolWeekAbsences;
    this.scrollViewFragmentAdminHome = scrollViewFragmentAdminHome;
    this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
    this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
    this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and mark it dirty; the views do not change until the pending
   * binding pass runs.
   */
  public abstract void setIsGlobalSchool(@Nullable Boolean isGlobalSchool);

  @Nullable
  public Boolean getIsGlobalSchool() {
    // Returns the last value stored by setIsGlobalSchool, which may not be shown yet while a
    // rebind is still pending.
    return mIsGlobalSchool;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default component set through DataBindingUtil. root supplies the layout parameters
   * and, when attachToRoot is true, also receives the inflated view as a child.
   */
  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument inflate delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, null, false, component);
  }

  @NonNull
  public static FragmentAdminHomeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_admin_home instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_admin_home, the layout id passed here.
    return (FragmentAdminHomeBinding)bind(component, view, R.layout.fragment_admin_home);
  }
}
