/*
 * Fills the injected fields of a RecipientActivity from five Providers. injectMembers resolves
 * each provider once per call. In order, it writes the Android injector, then three Strings
 * through the BaseActivity, BaseToolbarActivity and BaseBindingActivity injectors, and finally the
 * RecipientViewModel. create and the constructor only store the providers.
 */
package com.dratelin.mailbox.recipients;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RecipientActivity_MembersInjector implements MembersInjector<RecipientActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * dummyProvider, dummyProvider2 and dummyProvider3 all have the type Provider<String>, so only
   * their position decides which setter each one feeds; swapping constructor arguments still
   * compiles but sends the values to the wrong setters.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<RecipientViewModel> viewModelProvider;

  public RecipientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2, Provider<String> dummyProvider3,
      Provider<RecipientViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecipientActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2, Provider<String> dummyProvider3,
      Provider<RecipientViewModel> viewModelProvider) {
    return new RecipientActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(RecipientActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    // The view model comes last, after all four base-level injections.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecipientActivity instance, RecipientViewModel viewModel) {
    // This is a direct field write, so RecipientActivity.viewModel must stay accessible from this
    // package.
    instance.viewModel = viewModel;
  }
}
