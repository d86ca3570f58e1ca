/*
 * Does the same work as the companion-based factory but without a module instance: get() pulls a
 * Fragment and an AnnouncementsViewModelFactory from its providers and passes them to the static
 * AnnouncementsFragmentModule.provideViewModel. Each call fetches fresh values from both providers
 * and builds a new result through the module.
 */
package com.dratelin.announcements;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementsFragmentModule_ProvideViewModelFactory implements Factory<AnnouncementsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnnouncementsViewModelFactory> factoryProvider;

  public AnnouncementsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AnnouncementsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AnnouncementsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AnnouncementsViewModelFactory> factoryProvider) {
    return new AnnouncementsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AnnouncementsViewModel provideViewModel(Fragment fragment,
      AnnouncementsViewModelFactory factory) {
    // A null from the module method ends in a NullPointerException carrying this message rather
    // than a null return.
    return Preconditions.checkNotNull(AnnouncementsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
