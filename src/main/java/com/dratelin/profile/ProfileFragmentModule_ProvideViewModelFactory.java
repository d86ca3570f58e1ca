/*
 * Supplies ProfileViewModel instances for injection. Each get() takes a Fragment and a
 * ProfileViewModelFactory from the stored providers and passes them to the static
 * ProfileFragmentModule.provideViewModel, so no module instance is held.
 */
package com.dratelin.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ProfileFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ProfileFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new ProfileFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ProfileViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // A null from ProfileFragmentModule.provideViewModel is rejected here with a
    // NullPointerException, so callers of get() can rely on a non-null view model.
    return Preconditions.checkNotNull(ProfileFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
