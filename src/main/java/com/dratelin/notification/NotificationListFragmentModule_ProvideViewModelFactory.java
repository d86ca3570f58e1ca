/*
 * Does the same work as the Companion-based view model factory but calls
 * NotificationListFragmentModule.provideViewModel as a static method, so it stores no module
 * instance. On every call, get resolves the fragment and then the view model factory from their
 * providers, and provideViewModel rejects a null result with a NullPointerException.
 */
package com.dratelin.notification;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListFragmentModule_ProvideViewModelFactory implements Factory<NotificationListViewModel> {
  /**
   * Both providers are read at each get, not at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationListViewModelFactory> factoryProvider;

  public NotificationListFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<NotificationListViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static NotificationListFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<NotificationListViewModelFactory> factoryProvider) {
    return new NotificationListFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static NotificationListViewModel provideViewModel(Fragment fragment,
      NotificationListViewModelFactory factory) {
    return Preconditions.checkNotNull(NotificationListFragmentModule.provideViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
