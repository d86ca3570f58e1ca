/*
 * Supplies ProfileViewModel instances for injection. The constructor and create only store a
 * ProfileFragmentModule.Companion instance and two providers. Each get() pulls a Fragment and a
 * ProfileViewModelFactory from those providers and passes both to the companion's
 * provideViewModel.
 */
package com.dratelin.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_Companion_ProvideViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ProfileFragmentModule_Companion_ProvideViewModelFactory(
      ProfileFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ProfileFragmentModule_Companion_ProvideViewModelFactory create(
      ProfileFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ProfileFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ProfileViewModel provideViewModel(ProfileFragmentModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // checkNotNull turns a null result from the companion's provideViewModel into a
    // NullPointerException carrying this message, so get() and this static method never return
    // null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
