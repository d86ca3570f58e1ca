/*
 * Provides a ForgetUserNameViewModel through the static ForgetUserNameModule.provideViewModel, so
 * no module object is kept. Each get() call pulls a Fragment and an AuthenticationViewModelFactory
 * from the providers, and the static provideViewModel rejects a null result with
 * Preconditions.checkNotNull.
 */
package com.dratelin.authentication.forgot.username;

import androidx.fragment.app.Fragment;

import com.dratelin.authentication.AuthenticationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetUserNameModule_ProvideViewModelFactory implements Factory<ForgetUserNameViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public ForgetUserNameModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ForgetUserNameViewModel get() {
    // The providers are read lazily here, not in the constructor, so dependencies resolve only
    // when the view model is requested.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ForgetUserNameModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new ForgetUserNameModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ForgetUserNameViewModel provideViewModel(Fragment fragment,
      AuthenticationViewModelFactory factory) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(ForgetUserNameModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
