/*
 * Supplies a ForgetPasswordViewModel by pulling a Fragment and an AuthenticationViewModelFactory
 * from their providers on each get() call and passing both to the Companion's provideViewModel.
 * The static create and provideViewModel methods let the caller build this factory, or run the
 * provision directly, without going through an instance. A null result is never handed on:
 * Preconditions.checkNotNull throws with the given message instead.
 */
package com.dratelin.authentication.forgot.password;

import androidx.fragment.app.Fragment;

import com.dratelin.authentication.AuthenticationViewModelFactory;
import com.dratelin.authentication.forgot.password.ForgetPasswordModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_Companion_ProvideViewModelFactory implements Factory<ForgetPasswordViewModel> {
  /**
   * Companion whose instance method provideViewModel builds the view model, which is why the
   * object itself has to be kept here.
   */
  private final Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public ForgetPasswordModule_Companion_ProvideViewModelFactory(Companion module,
      Provider<Fragment> fragmentProvider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Both providers are queried on every call, so this factory caches nothing; any reuse of the
    // view model depends on the providers or the Companion.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ForgetPasswordModule_Companion_ProvideViewModelFactory create(Companion module,
      Provider<Fragment> fragmentProvider, Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new ForgetPasswordModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ForgetPasswordViewModel provideViewModel(Companion instance, Fragment fragment,
      AuthenticationViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
