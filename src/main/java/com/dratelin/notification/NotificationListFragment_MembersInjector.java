/*
 * Fills the injected fields of a NotificationListFragment in a fixed order: the Android injector
 * for DaggerFragment, then a String passed to BaseFragment's setDummy setter, then this fragment's
 * own view model and navigation handler. injectMembers reads each provider at call time and works
 * from the base classes down to this one, so the base classes are set up first. The static inject
 * methods let other generated code set a single field without a full injector.
 */
package com.dratelin.notification;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.notigation.NavigationHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<NotificationListViewModel> viewModelProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public NotificationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<NotificationListViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<NotificationListViewModel> viewModelProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new NotificationListFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model provider is invoked here, so each injection may build a new view model unless
    // that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  public static void injectViewModel(NotificationListFragment instance,
      NotificationListViewModel viewModel) {
    // Direct assignment needs viewModel to be visible from this package; a private field in
    // NotificationListFragment would not compile here.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHandler(NotificationListFragment instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
