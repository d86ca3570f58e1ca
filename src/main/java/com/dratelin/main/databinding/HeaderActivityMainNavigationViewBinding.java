/*
 * Exposes the navigation header layout's nine views as public final fields and holds the two
 * bindable inputs, a User and a Prefs, that decide what those views show. Callers get an instance
 * from a static inflate method, which creates the layout's views, or from bind, which attaches to
 * a view that already exists. Both paths go through the data binding library with a binding
 * component. The subclass implements setUser and setPref, which store the inputs in mUser and
 * mPref and schedule a rebind. The getters return those fields unchanged.
 */
package com.dratelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.R;

public abstract class HeaderActivityMainNavigationViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and the annotation promises callers
   * a non-null view.
   */
  @NonNull
  public final AppCompatEditText editTextHeaderActivityMainNavigationViewSearch;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationSearchClose;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatarStudent;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewClose;

  @NonNull
  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewName;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewRating;

  @NonNull
  public final AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName;

  /**
   * Holds the last value given to setUser. It is null until then and may be set back to null, in
   * which case the user-driven views receive null values.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Prefs mPref;

  /**
   * Only stores the views the subclass hands over, in parameter order. _localFieldCount tells the
   * base class how many observable fields it tracks, and the subclass passes 0.
   */
  protected HeaderActivityMainNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editTextHeaderActivityMainNavigationViewSearch,
      AppCompatImageView imageViewHeaderActivityMainNavigationSearchClose,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatarStudent,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewClose,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu,
      AppCompatTextView textViewHeaderActivityMainNavigationViewName,
      AppCompatTextView textViewHeaderActivityMainNavigationViewRating,
      AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextHeaderActivityMainNavigationViewSearch = editTextHeaderActivityMainNavigationViewSearch;
    this.imageViewHeaderActivityMainNavigationSearchClose = imageViewHeaderActivityMainNavigationSearchClose;
    this.imageViewHeaderActivityMainNavigationViewAvatar = imageViewHeaderActivityMainNavigationViewAvatar;
    this.imageViewHeaderActivityMainNavigationViewAvatarStudent = imageViewHeaderActivityMainNavigationViewAvatarStudent;
    this.imageViewHeaderActivityMainNavigationViewClose = imageViewHeaderActivityMainNavigationViewClose;
    this.imageViewHeaderActivityMainNavigationViewToggleActionsMenu = imageViewHeaderActivityMainNavigationViewToggleActionsMenu;
    this.textViewHeaderActivityMainNavigationViewName = textViewHeaderActivityMainNavigationViewName;
    this.textViewHeaderActivityMainNavigationViewRating = textViewHeaderActivityMainNavigationViewRating;
    this.textViewHeaderActivityMainNavigationViewSchoolName = textViewHeaderActivityMainNavigationViewSchoolName;
  }

  /**
   * The subclass implements this to record the user, mark it dirty and request a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPref(@Nullable Prefs pref);

  @Nullable
  public Prefs getPref() {
    return mPref;
  }

  /**
   * Delegates to the four-argument form with the default binding component set through
   * DataBindingUtil.
   */
  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and attachToParent decides whether the inflated root is
    // also added to it.
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from the header layout instead of inflating a new one, using the
   * default binding component.
   */
  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderActivityMainNavigationViewBinding)bind(component, view, R.layout.header_activity_main_navigation_view);
  }
}
