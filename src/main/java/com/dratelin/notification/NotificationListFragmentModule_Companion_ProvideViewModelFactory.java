/*
 * Produces a NotificationListViewModel for Dagger by passing a Fragment and a
 * NotificationListViewModelFactory to the Companion's provideViewModel. Each get call pulls both
 * dependencies from their providers first, the fragment before the factory, so any scoping comes
 * from those providers, not from this class.
 */
package com.dratelin.notification;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListFragmentModule_Companion_ProvideViewModelFactory implements Factory<NotificationListViewModel> {
  private final NotificationListFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationListViewModelFactory> factoryProvider;

  public NotificationListFragmentModule_Companion_ProvideViewModelFactory(NotificationListFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<NotificationListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationListViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static NotificationListFragmentModule_Companion_ProvideViewModelFactory create(
      NotificationListFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<NotificationListViewModelFactory> factoryProvider) {
    return new NotificationListFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static NotificationListViewModel provideViewModel(NotificationListFragmentModule.Companion instance, Fragment fragment,
      NotificationListViewModelFactory factory) {
    // A null result from the module throws a NullPointerException with this message, so the module
    // method must always return a view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
