/*
 * Fills the injectable members of a VerificationCodeBottomSheet. It uses the same order as the
 * other bottom-sheet injectors: the first string goes to
 * BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy, the second to
 * BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6, and last comes the
 * VerificationCodeViewModel. Every injectMembers call asks each provider again, so injecting two
 * sheets can give them different instances unless the providers reuse one.
 */
package com.dratelin.authentication.forgot.sms;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeBottomSheet_MembersInjector implements MembersInjector<VerificationCodeBottomSheet> {
  private final Provider<String> stringProvider;

  /**
   * A distinct provider from stringProvider; it feeds injectSetDummy6 rather than injectSetDummy.
   */
  private final Provider<String> stringProvider2;

  private final Provider<VerificationCodeViewModel> viewModelProvider;

  public VerificationCodeBottomSheet_MembersInjector(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<VerificationCodeViewModel> viewModelProvider) {
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerificationCodeBottomSheet> create(Provider<String> stringProvider,
      Provider<String> stringProvider2, Provider<VerificationCodeViewModel> viewModelProvider) {
    return new VerificationCodeBottomSheet_MembersInjector(stringProvider, stringProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(VerificationCodeBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(VerificationCodeBottomSheet instance,
      VerificationCodeViewModel viewModel) {
    // A direct field write, so this only compiles while viewModel is accessible from this package.
    instance.viewModel = viewModel;
  }
}
