/*
 * Provides a ForgetPasswordViewModel through the static ForgetPasswordModule.provideViewModel, so
 * unlike the Companion variant no module object is stored. Each get() call pulls a Fragment and an
 * AuthenticationViewModelFactory from the providers, and the static provideViewModel rejects a
 * null result with Preconditions.checkNotNull.
 */
package com.dratelin.authentication.forgot.password;

import androidx.fragment.app.Fragment;

import com.dratelin.authentication.AuthenticationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideViewModelFactory implements Factory<ForgetPasswordViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public ForgetPasswordModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // The providers are read here rather than in the constructor, so the dependencies are only
    // resolved once a view model is actually requested.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ForgetPasswordModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new ForgetPasswordModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ForgetPasswordViewModel provideViewModel(Fragment fragment,
      AuthenticationViewModelFactory factory) {
    // When the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ForgetPasswordModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
