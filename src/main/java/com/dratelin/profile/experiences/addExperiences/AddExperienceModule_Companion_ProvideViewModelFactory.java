/*
 * Supplies AddExperienceViewModel instances to Dagger by delegating to the provideViewModel method
 * of an AddExperienceModule.Companion object. Each get() resolves a Fragment and a
 * ProfileViewModelFactory from the stored providers and passes them, with the stored companion, to
 * the static provideViewModel. That method wraps the companion's result in Dagger's
 * Preconditions.checkNotNull, so a null result fails with a NullPointerException carrying the
 * given message rather than being injected.
 */
package com.dratelin.profile.experiences.addExperiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExperienceModule_Companion_ProvideViewModelFactory implements Factory<AddExperienceViewModel> {
  /**
   * The same companion object serves every get() call; only the fragment and factory are looked up
   * again each time.
   */
  private final AddExperienceModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddExperienceModule_Companion_ProvideViewModelFactory(AddExperienceModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddExperienceViewModel get() {
    // Arguments are evaluated left to right, so the fragment provider is queried before the
    // factory provider.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddExperienceModule_Companion_ProvideViewModelFactory create(
      AddExperienceModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddExperienceModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddExperienceViewModel provideViewModel(AddExperienceModule.Companion instance,
      Fragment fragment, ProfileViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
