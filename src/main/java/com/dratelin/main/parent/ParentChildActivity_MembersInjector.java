/*
 * Fills the injected members of a ParentChildActivity from four providers, in this order. The
 * DispatchingAndroidInjector goes through the DaggerAppCompatActivity injector, one String through
 * BaseActivity's setter and a second String through BaseToolbarActivity's setter. Last comes the
 * activity's own viewModel field, and each provider is asked once per injectMembers call.
 */
package com.dratelin.main.parent;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ParentChildActivity_MembersInjector implements MembersInjector<ParentChildActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  /**
   * Both String providers have the same type, so only their constructor position tells them apart.
   * The second argument feeds injectSetDummy and the third feeds injectSetDummy1.
   */
  private final Provider<String> dummyProvider2;

  private final Provider<ParentChildViewModel> viewModelProvider;

  public ParentChildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<ParentChildViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParentChildActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<ParentChildViewModel> viewModelProvider) {
    return new ParentChildActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(ParentChildActivity instance) {
    // The android injector is set first, before any of the String or view model members.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must remain reachable from this package.
   */
  public static void injectViewModel(ParentChildActivity instance, ParentChildViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
