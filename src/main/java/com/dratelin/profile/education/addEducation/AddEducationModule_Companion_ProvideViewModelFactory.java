/*
 * Builds an AddEducationViewModel on request by reading a Fragment and a ProfileViewModelFactory
 * from their providers and passing them, with the held companion object, to the static
 * provideViewModel. That method delegates to the companion's provideViewModel and rejects a null
 * result, so both get() and direct callers of the static method get the same guarantee.
 */
package com.dratelin.profile.education.addEducation;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEducationModule_Companion_ProvideViewModelFactory implements Factory<AddEducationViewModel> {
  /**
   * The companion instance whose provideViewModel actually builds the ViewModel.
   */
  private final AddEducationModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddEducationModule_Companion_ProvideViewModelFactory(
      AddEducationModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddEducationViewModel get() {
    // No caching: every call reads both providers and invokes the module method anew.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEducationModule_Companion_ProvideViewModelFactory create(
      AddEducationModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddEducationModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddEducationViewModel provideViewModel(AddEducationModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    // A null from the companion method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
