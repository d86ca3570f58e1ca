/*
 * Produces PersonalViewModel instances for Dagger through the static
 * PersonalFragmentModule.provideViewModel, so no module object is kept. get() resolves a Fragment
 * and a ProfileViewModelFactory from its two providers and forwards them.
 */
package com.dratelin.profile.personal;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalFragmentModule_ProvideViewModelFactory implements Factory<PersonalViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public PersonalFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PersonalViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static PersonalFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new PersonalFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static PersonalViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // checkNotNull returns a non-null view model unchanged and throws a NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(PersonalFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
