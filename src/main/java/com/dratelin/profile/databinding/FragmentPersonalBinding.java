/*
 * Holds typed references to the thirty-one views of the fragment_personal layout and one bindable
 * User variable. The nine TextInputEditText fields each have a TextInputLayout field with the same
 * suffix, all set once by the constructor. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_personal layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). getUser reads mUser, which the
 * abstract setUser is left to a subclass to write.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonalBinding extends ViewDataBinding {

  /**
   * Final like every view field here, so the reference is fixed once the constructor returns.
   */
  @NonNull
  public final AppCompatButton buttonProfileSubmit;

  @NonNull
  public final AppCompatTextView personalFragmentContact;

  /**
   * Edit-text fields are separate from their TextInputLayout fields; a caller reading text uses
   * the edit text, and one showing hints or errors on the layout uses the TextInputLayout of the
   * same suffix.
   */
  @NonNull
  public final TextInputEditText personalFragmentEditTextAboutMe;

  @NonNull
  public final TextInputEditText personalFragmentEditTextAddress;

  @NonNull
  public final TextInputEditText personalFragmentEditTextCity;

  @NonNull
  public final TextInputEditText personalFragmentEditTextEmail;

  @NonNull
  public final TextInputEditText personalFragmentEditTextFirstName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextFourthName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextPhone;

  @NonNull
  public final TextInputEditText personalFragmentEditTextSecondName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextThirdName;

  /**
   * An image view only; nothing in this class loads or sets its content.
   */
  @NonNull
  public final AppCompatImageView personalFragmentImage;

  @NonNull
  public final AppCompatTextView personalFragmentName;

  @NonNull
  public final AppCompatTextView personalFragmentSchoolName;

  @NonNull
  public final AppCompatTextView personalFragmentScore;

  /**
   * Nine TextInputLayout fields follow, one per edit-text suffix, including the FourthName pair.
   */
  @NonNull
  public final TextInputLayout personalFragmentTextInputAboutMe;

  @NonNull
  public final TextInputLayout personalFragmentTextInputAddress;

  @NonNull
  public final TextInputLayout personalFragmentTextInputCity;

  @NonNull
  public final TextInputLayout personalFragmentTextInputEmail;

  @NonNull
  public final TextInputLayout personalFragmentTextInputFirstName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputFourthName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputPhone;

  @NonNull
  public final TextInputLayout personalFragmentTextInputSecondName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputThirdName;

  /**
   * Three LinearLayout fields plus publicProfileSection are plain containers here; nothing in this
   * class changes their visibility.
   */
  @NonNull
  public final LinearLayout personalLinearFirstSecond;

  @NonNull
  public final LinearLayout personalLinearPhoneCity;

  @NonNull
  public final LinearLayout personalLinearThirdForth;

  /**
   * Exposed as a field only; whether it shows is left to the code holding the binding.
   */
  @NonNull
  public final ProgressBar progressBarFragmentProfileUserImage;

  /**
   * A MaterialButton, unlike buttonProfileSubmit, which is an AppCompatButton; click handling is
   * attached by callers, not here.
   */
  @NonNull
  public final MaterialButton publicProfileButton;

  @NonNull
  public final LinearLayout publicProfileSection;

  @NonNull
  public final RelativeLayout relativeLayoutUserImage;

  @Bindable
  protected User mUser;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonProfileSubmit, AppCompatTextView personalFragmentContact,
      TextInputEditText personalFragmentEditTextAboutMe,
      TextInputEditText personalFragmentEditTextAddress,
      TextInputEditText personalFragmentEditTextCity,
      TextInputEditText personalFragmentEditTextEmail,
      TextInputEditText personalFragmentEditTextFirstName,
      TextInputEditText personalFragmentEditTextFourthName,
      TextInputEditText personalFragmentEditTextPhone,
      TextInputEditText personalFragmentEditTextSecondName,
      TextInputEditText personalFragmentEditTextThirdName, AppCompatImageView personalFragmentImage,
      AppCompatTextView personalFragmentName, AppCompatTextView personalFragmentSchoolName,
      AppCompatTextView personalFragmentScore, TextInputLayout personalFragmentTextInputAboutMe,
      TextInputLayout personalFragmentTextInputAddress,
      TextInputLayout personalFragmentTextInputCity,
      TextInputLayout personalFragmentTextInputEmail,
      TextInputLayout personalFragmentTextInputFirstName,
      TextInputLayout personalFragmentTextInputFourthName,
      TextInputLayout personalFragmentTextInputPhone,
      TextInputLayout personalFragmentTextInputSecondName,
      TextInputLayout personalFragmentTextInputThirdName, LinearLayout personalLinearFirstSecond,
      LinearLayout personalLinearPhoneCity, LinearLayout personalLinearThirdForth,
      ProgressBar progressBarFragmentProfileUserImage, MaterialButton publicProfileButton,
      LinearLayout publicProfileSection, RelativeLayout relativeLayoutUserImage) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class tracks no observable fields
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProfileSubmit = buttonProfileSubmit;
    this.personalFragmentContact = personalFragmentContact;
    this.personalFragmentEditTextAboutMe = personalFragmentEditTextAboutMe;
    this.personalFragmentEditTextAddress = personalFragmentEditTextAddress;
    this.personalFragmentEditTextCity = personalFragmentEditTextCity;
    this.personalFragmentEditTextEmail = personalFragmentEditTextEmail;
    this.personalFragmentEditTextFirstName = personalFragmentEditTextFirstName;
    this.personalFragmentEditTextFourthName = personalFragmentEditTextFourthName;
    this.personalFragmentEditTextPhone = personalFragmentEditTextPhone;
    this.personalFragmentEditTextSecondName = personalFragmentEditTextSecondName;
    this.personalFragmentEditTextThirdName = personalFragmentEditTextThirdName;
    this.personalFragmentImage = personalFragmentImage;
    this.personalFragmentName = personalFragmentName;
    this.personalFragmentSchoolName = personalFragmentSchoolName;
    this.personalFragmentScore = personalFragmentScore;
    this.personalFragmentTextInputAboutMe = personalFragmentTextInputAboutMe;
    this.personalFragmentTextInputAddress = personalFragmentTextInputAddress;
    this.personalFragmentTextInputCity = personalFragmentTextInputCity;
    this.personalFragmentTextInputEmail = personalFragmentTextInputEmail;
    this.personalFragmentTextInputFirstName = personalFragmentTextInputFirstName;
    this.personalFragmentTextInputFourthName = personalFragmentTextInputFourthName;
    this.personalFragmentTextInputPhone = personalFragmentTextInputPhone;
    this.personalFragmentTextInputSecondName = personalFragmentTextInputSecondName;
    this.personalFragmentTextInputThirdName = personalFragmentTextInputThirdName;
    this.personalLinearFirstSecond = personalLinearFirstSecond;
    this.personalLinearPhoneCity = personalLinearPhoneCity;
    this.personalLinearThirdForth = personalLinearThirdForth;
    this.progressBarFragmentProfileUserImage = progressBarFragmentProfileUserImage;
    this.publicProfileButton = publicProfileButton;
    this.publicProfileSection = publicProfileSection;
    this.relativeLayoutUserImage = relativeLayoutUserImage;
  }

  /**
   * No body here; for getUser to return what was set, an implementation must store the argument in
   * mUser.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last user stored in mUser, or null if none was set; it does not start a bind.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot true the inflated view is added to root, as with LayoutInflater; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_personal.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    // The view must come from fragment_personal, since the lookup below is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id resolving to a FragmentPersonalBinding.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
