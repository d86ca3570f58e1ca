/*
 * Builds an ExperiencesViewModel on each get() by reading a Fragment and a ProfileViewModelFactory
 * from their providers and handing them to ExperiencesFragmentModule's static provideViewModel. No
 * module instance is stored, since the method is called on the class, unlike the companion-based
 * factory that calls through an instance.
 */
package com.dratelin.profile.experiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperiencesFragmentModule_ProvideViewModelFactory implements Factory<ExperiencesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ExperiencesFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExperiencesViewModel get() {
    // Both providers are read on every call, so no result is shared between calls by this class.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ExperiencesFragmentModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ExperiencesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Proxies {@link ExperiencesFragmentModule#provideViewModel(Fragment, ProfileViewModelFactory)}.
   */
  public static ExperiencesViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // A null from the module method throws a NullPointerException with the given message instead
    // of being returned.
    return Preconditions.checkNotNull(ExperiencesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
