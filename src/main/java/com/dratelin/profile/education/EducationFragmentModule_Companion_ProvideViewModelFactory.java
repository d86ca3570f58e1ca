/*
 * Builds an EducationViewModel on request by reading a Fragment and a ProfileViewModelFactory from
 * their providers and passing both, with the held companion object, to the static
 * provideViewModel. That static method calls the companion's provideViewModel and rejects a null
 * result, so get() and any caller that already holds the arguments go through the same check.
 */
package com.dratelin.profile.education;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationFragmentModule_Companion_ProvideViewModelFactory implements Factory<EducationViewModel> {
  /**
   * The companion instance that provideViewModel is called on; the method is an instance method of
   * it, not a static one.
   */
  private final EducationFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public EducationFragmentModule_Companion_ProvideViewModelFactory(
      EducationFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducationViewModel get() {
    // Nothing is cached here: each call reads both providers again and calls the module method
    // again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EducationFragmentModule_Companion_ProvideViewModelFactory create(
      EducationFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new EducationFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EducationViewModel provideViewModel(EducationFragmentModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // A null from the companion method throws a NullPointerException with this message rather than
    // being passed on to the injection target.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
