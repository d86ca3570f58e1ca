/*
 * Builds AddExperienceViewModel instances for Dagger by calling the static
 * AddExperienceModule.provideViewModel, so unlike the companion variant it stores no module
 * object. get() resolves the Fragment and ProfileViewModelFactory from its two providers and
 * forwards them.
 */
package com.dratelin.profile.experiences.addExperiences;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExperienceModule_ProvideViewModelFactory implements Factory<AddExperienceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddExperienceModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddExperienceViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddExperienceModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddExperienceModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddExperienceViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // checkNotNull hands back a non-null view model unchanged and throws a NullPointerException
    // with this message when the module method returns null.
    return Preconditions.checkNotNull(AddExperienceModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method")
        ;
  }
}
