/*
 * Provides a VerificationCodeViewModel through the static VerificationCodeModule.provideViewModel,
 * so it holds only the two providers and no module object. get() resolves the Fragment and the
 * AuthenticationViewModelFactory on every call. The static provideViewModel turns a null result
 * into an exception via Preconditions.checkNotNull.
 */
package com.dratelin.authentication.forgot.sms;

import androidx.fragment.app.Fragment;

import com.dratelin.authentication.AuthenticationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideViewModelFactory implements Factory<VerificationCodeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public VerificationCodeModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // Resolution is deferred to this point, so building the factory does not require the Fragment
    // or the view-model factory to be available yet.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VerificationCodeModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new VerificationCodeModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VerificationCodeViewModel provideViewModel(Fragment fragment,
      AuthenticationViewModelFactory factory) {
    // If the module yields null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VerificationCodeModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
