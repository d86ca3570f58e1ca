/*
 * Injects a LoginActivity's members in a fixed order. The Android injector goes first through
 * DaggerAppCompatActivity_MembersInjector, then one String for each of four base activity
 * injectors, and the LoginViewModel last. Every value is pulled from its provider only when
 * injectMembers runs, so each call gets fresh results from the providers. The four String
 * providers reach their setters only by position.
 */
package com.dratelin.authentication.login;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * dummyProvider feeds BaseActivity_MembersInjector.injectSetDummy. dummyProvider2 to
   * dummyProvider4 feed injectSetDummy1 to injectSetDummy3 on the toolbar, binding and validation
   * injectors. All four share the type Provider<String>, so swapping constructor arguments still
   * compiles but sends values to other setters.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<String> dummyProvider4;

  private final Provider<LoginViewModel> viewModelProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<LoginViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<LoginViewModel> viewModelProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The order below is the order of assignment, with the activity's own viewModel field set
    // after every base injector call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, dummyProvider4.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    // The field is assigned directly, so viewModel must stay visible to this class in the same
    // package.
    instance.viewModel = viewModel;
  }
}
