/*
 * Supplies a LoginViewModel for Dagger by calling the static LoginActivityModule.provideViewModel
 * with an activity and an AuthenticationViewModelFactory drawn from providers on each get. Unlike
 * the companion variant, it keeps no module instance and stores only the two providers.
 */
package com.dratelin.authentication.login;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.authentication.AuthenticationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AuthenticationViewModelFactory> factoryProvider;

  public LoginActivityModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call fetches both arguments anew, and nothing is cached here.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static LoginActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthenticationViewModelFactory> factoryProvider) {
    return new LoginActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static LoginViewModel provideViewModel(AppCompatActivity activity,
      AuthenticationViewModelFactory factory) {
    // checkNotNull turns a null result from the module method into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(LoginActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
