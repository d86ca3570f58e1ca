/*
 * Supplies a LoginViewModel through Dagger's Factory interface by calling provideViewModel on a
 * LoginActivityModule.Companion instance. Each get call passes it an activity and an
 * AuthenticationViewModelFactory taken from their providers. The static provideViewModel lets a
 * caller that already holds both arguments skip the providers.
 */
package com.dratelin.authentication.login;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.authentication.AuthenticationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_Companion_ProvideViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public LoginActivityModule_Companion_ProvideViewModelFactory(LoginActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on every call. Whether the same activity or view model factory
    // comes back each time depends on those providers, not on this class.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static LoginActivityModule_Companion_ProvideViewModelFactory create(
      LoginActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new LoginActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static LoginViewModel provideViewModel(LoginActivityModule.Companion instance,
      AppCompatActivity activity, AuthenticationViewModelFactory factory) {
    // A null from the companion method stops here with a NullPointerException carrying this
    // message, so null never reaches the injection target.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
