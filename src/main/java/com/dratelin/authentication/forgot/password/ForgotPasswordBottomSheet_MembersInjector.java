/*
 * Fills the injectable members of a ForgotPasswordBottomSheet. injectMembers passes the first
 * string provider's value to BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy and the
 * second to BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6. It then
 * assigns the view model, so the base-class members are set before the sheet's own field. Each
 * call pulls fresh values from all three providers.
 */
package com.dratelin.authentication.forgot.password;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordBottomSheet_MembersInjector implements MembersInjector<ForgotPasswordBottomSheet> {
  private final Provider<String> stringProvider;

  /**
   * Kept separate from stringProvider because the two values go to different setters and need not
   * be equal.
   */
  private final Provider<String> stringProvider2;

  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgotPasswordBottomSheet_MembersInjector(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<ForgetPasswordViewModel> viewModelProvider) {
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgotPasswordBottomSheet> create(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<ForgetPasswordViewModel> viewModelProvider) {
    return new ForgotPasswordBottomSheet_MembersInjector(stringProvider, stringProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ForgotPasswordBottomSheet instance,
      ForgetPasswordViewModel viewModel) {
    // Assigns the field directly, so viewModel must be visible from this package and not private.
    instance.viewModel = viewModel;
  }
}
