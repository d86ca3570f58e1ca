/*
 * Builds an ExperiencesViewModel on request by reading a Fragment and a ProfileViewModelFactory
 * from their providers and passing both, together with the held companion object, to the static
 * provideViewModel. That method calls the companion's provideViewModel and turns a null result
 * into an exception, so get() and any caller holding the arguments share one null check.
 */
package com.dratelin.profile.experiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperiencesFragmentModule_Companion_ProvideViewModelFactory implements Factory<ExperiencesViewModel> {
  /**
   * The companion instance that owns provideViewModel; calls go through it because the method is
   * not static.
   */
  private final ExperiencesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ExperiencesFragmentModule_Companion_ProvideViewModelFactory(
      ExperiencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExperiencesViewModel get() {
    // Every call reads both providers and runs the module method again; this class keeps no
    // ViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ExperiencesFragmentModule_Companion_ProvideViewModelFactory create(
      ExperiencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ExperiencesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ExperiencesViewModel provideViewModel(
      ExperiencesFragmentModule.Companion instance, Fragment fragment,
      ProfileViewModelFactory factory) {
    // Throws a NullPointerException with this message when the companion method returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
