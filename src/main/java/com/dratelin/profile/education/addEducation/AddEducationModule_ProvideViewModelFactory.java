/*
 * Builds an AddEducationViewModel on each get() by reading a Fragment and a
 * ProfileViewModelFactory from their providers and passing them to AddEducationModule's static
 * provideViewModel. Because that method is static on the module class, no module instance is
 * stored here, unlike the companion-based factory for the same ViewModel.
 */
package com.dratelin.profile.education.addEducation;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEducationModule_ProvideViewModelFactory implements Factory<AddEducationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddEducationModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddEducationViewModel get() {
    // Both providers are read again on every call; nothing is remembered between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEducationModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddEducationModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Proxies {@link AddEducationModule#provideViewModel(Fragment, ProfileViewModelFactory)}.
   */
  public static AddEducationViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // A null from the module method throws a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(AddEducationModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
