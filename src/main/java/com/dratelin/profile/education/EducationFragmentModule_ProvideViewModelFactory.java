/*
 * Builds an EducationViewModel on each get() by reading a Fragment and a ProfileViewModelFactory
 * from their providers and handing them to EducationFragmentModule's static provideViewModel. No
 * module instance is held, because the target method is called on the class itself, unlike the
 * companion-based factory that calls through an instance.
 */
package com.dratelin.profile.education;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationFragmentModule_ProvideViewModelFactory implements Factory<EducationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public EducationFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EducationViewModel get() {
    // Both providers are read on every call, and no result is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EducationFragmentModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new EducationFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Proxies {@link EducationFragmentModule#provideViewModel(Fragment, ProfileViewModelFactory)}.
   */
  public static EducationViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(EducationFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
