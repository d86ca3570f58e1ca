/*
 * Supplies PersonalViewModel instances to Dagger by delegating to the provideViewModel method of a
 * PersonalFragmentModule.Companion object. Each get() pulls a Fragment and a
 * ProfileViewModelFactory from the stored providers and hands them, together with the companion,
 * to the static provideViewModel. That method passes the result through Dagger's
 * Preconditions.checkNotNull, so a null result is turned into a NullPointerException with the
 * given message instead of reaching the injected fragment.
 */
package com.dratelin.profile.personal;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalFragmentModule_Companion_ProvideViewModelFactory implements Factory<PersonalViewModel> {
  /**
   * Held for the factory's lifetime and reused on every get(), while fragment and factory are
   * fetched afresh per call.
   */
  private final PersonalFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public PersonalFragmentModule_Companion_ProvideViewModelFactory(
      PersonalFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PersonalViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PersonalFragmentModule_Companion_ProvideViewModelFactory create(
      PersonalFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new PersonalFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PersonalViewModel provideViewModel(PersonalFragmentModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // A non-null view model is returned exactly as the companion produced it; only null is
    // rejected.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
