/*
 * Fills the injectable fields of a MainActivity from five providers. injectMembers first sets the
 * fields declared by the superclasses through their own injectors, then sets viewModel and
 * navigationHandler directly. The static inject methods let a caller set one field alone.
 */
package com.dratelin.main;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.notigation.NavigationHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MainViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MainViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass members are filled before MainActivity's own fields. Each provider is queried
    // exactly once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // dummyProvider and dummyProvider2 feed two separate setters of different base classes, so
    // swapping them in the constructor would cross their values.
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.viewModel must be visible within this package.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHandler(MainActivity instance,
      NavigationHandler navigationHandler) {
    // Plain assignment with no null check; the value comes as given from
    // navigationHandlerProvider.
    instance.navigationHandler = navigationHandler;
  }
}
