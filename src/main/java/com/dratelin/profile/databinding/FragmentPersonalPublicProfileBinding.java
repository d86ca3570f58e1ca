/*
 * Gives typed access to the public profile layout: final references to its social buttons, contact
 * fields, header texts and containers, plus a publicProfile variable. The constructor takes every
 * view already resolved and stores each one in its field. A subclass supplies setPublicProfile and
 * the logic that writes values into the views. The inflate overloads inflate
 * fragment_personal_public_profile through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that already exists. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.profile.databinding;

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

import com.dratelin.data.models.profile.PublicProfileWrapper;
import com.dratelin.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: only the view fields, the getter and the factories are here. The setter and the view
 * updates come from a subclass.
 */
public abstract class FragmentPersonalPublicProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView facebookButton;

  @NonNull
  public final AppCompatImageView instagramButton;

  @NonNull
  public final AppCompatImageView linkedinButton;

  @NonNull
  public final AppCompatTextView personalFragmentContact;

  @NonNull
  public final TextInputEditText personalFragmentEditTextAddress;

  @NonNull
  public final TextInputEditText personalFragmentEditTextCity;

  @NonNull
  public final TextInputEditText personalFragmentEditTextEmail;

  @NonNull
  public final TextInputEditText personalFragmentEditTextPhone;

  @NonNull
  public final AppCompatImageView personalFragmentImage;

  @NonNull
  public final AppCompatTextView personalFragmentName;

  @NonNull
  public final AppCompatTextView personalFragmentSchoolName;

  @NonNull
  public final AppCompatTextView personalFragmentScore;

  @NonNull
  public final TextInputLayout personalFragmentTextInputAddress;

  @NonNull
  public final TextInputLayout personalFragmentTextInputCity;

  @NonNull
  public final TextInputLayout personalFragmentTextInputEmail;

  @NonNull
  public final TextInputLayout personalFragmentTextInputPhone;

  @NonNull
  public final LinearLayout personalLinearPhoneCity;

  @NonNull
  public final LinearLayout personalLinearSocialMedia;

  @NonNull
  public final AppCompatImageView twitterButton;

  /**
   * Holds the value a subclass stores from setPublicProfile. It is null until a profile is set,
   * and getPublicProfile returns it as is.
   */
  @Bindable
  protected PublicProfileWrapper mPublicProfile;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentPersonalPublicProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView facebookButton, AppCompatImageView instagramButton,
      AppCompatImageView linkedinButton, AppCompatTextView personalFragmentContact,
      TextInputEditText personalFragmentEditTextAddress,
      TextInputEditText personalFragmentEditTextCity,
      TextInputEditText personalFragmentEditTextEmail,
      TextInputEditText personalFragmentEditTextPhone, AppCompatImageView personalFragmentImage,
      AppCompatTextView personalFragmentName, AppCompatTextView personalFragmentSchoolName,
      AppCompatTextView personalFragmentScore,
      TextInputLayout personalFragmentTextInputAddress,
      TextInputLayout personalFragmentTextInputCity,
      TextInputLayout personalFragmentTextInputEmail, TextInputLayout personalFragmentTextInputPhone,
      LinearLayout personalLinearPhoneCity, LinearLayout personalLinearSocialMedia,
      AppCompatImageView twitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.linkedinButton = linkedinButton;
    this.personalFragmentContact = personalFragmentContact;
    this.personalFragmentEditTextAddress = personalFragmentEditTextAddress;
    this.personalFragmentEditTextCity = personalFragmentEditTextCity;
    this.personalFragmentEditTextEmail = personalFragmentEditTextEmail;
    this.personalFragmentEditTextPhone = personalFragmentEditTextPhone;
    this.personalFragmentImage = personalFragmentImage;
    this.personalFragmentName = personalFragmentName;
    this.personalFragmentSchoolName = personalFragmentSchoolName;
    this.personalFragmentScore = personalFragmentScore;
    this.personalFragmentTextInputAddress = personalFragmentTextInputAddress;
    this.personalFragmentTextInputCity = personalFragmentTextInputCity;
    this.personalFragmentTextInputEmail = personalFragmentTextInputEmail;
    this.personalFragmentTextInputPhone = personalFragmentTextInputPhone;
    this.personalLinearPhoneCity = personalLinearPhoneCity;
    this.personalLinearSocialMedia = personalLinearSocialMedia;
    this.twitterButton = twitterButton;
  }

  /**
   * A null wrapper is accepted by the signature.
   */
  public abstract void setPublicProfile(@Nullable PublicProfileWrapper publicProfile);

  /**
   * Returns the stored field without reading any view, so it may be null.
   */
  @Nullable
  public PublicProfileWrapper getPublicProfile() {
    return mPublicProfile;
  }

  /**
   * Same as the four-argument form, using the default binding component. attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component to inflateInternal together with this layout's id and the caller's
   * parent and attach choices.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot set to false, so the caller must add
   * the returned root view somewhere itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the view. The general
   * result is then cast to this type.
   */
  @Deprecated
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalPublicProfileBinding)bind(component, view, R.layout.fragment_personal_public_profile);
  }
}
