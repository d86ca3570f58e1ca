/*
 * Builds an AnnouncementsViewModel on demand: each get() asks its two providers for a Fragment and
 * an AnnouncementsViewModelFactory and hands both to the provideViewModel method of an
 * AnnouncementsFragmentModule.Companion instance. The static create method only wraps the three
 * inputs, and the static provideViewModel runs the same step with values already in hand. Nothing
 * is cached here, so each get() runs the module method again.
 */
package com.dratelin.announcements;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AnnouncementsViewModel> {
  private final AnnouncementsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnnouncementsViewModelFactory> factoryProvider;

  public AnnouncementsFragmentModule_Companion_ProvideViewModelFactory(AnnouncementsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AnnouncementsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AnnouncementsFragmentModule_Companion_ProvideViewModelFactory create(
      AnnouncementsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AnnouncementsViewModelFactory> factoryProvider) {
    return new AnnouncementsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AnnouncementsViewModel provideViewModel(AnnouncementsFragmentModule.Companion instance, Fragment fragment,
      AnnouncementsViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
