/*
 * Supplies a SkillsViewModel through the static SkillsFragmentModule.provideViewModel, so unlike
 * the companion variant it holds only the two providers. Each get() resolves the Fragment and the
 * ProfileViewModelFactory, and the precondition check turns a null result into a
 * NullPointerException.
 */
package com.dratelin.profile.skill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsFragmentModule_ProvideViewModelFactory implements Factory<SkillsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public SkillsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Providers are read at each get() and not at construction, so the Fragment used is whatever
    // the fragment provider yields at call time.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SkillsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new SkillsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SkillsViewModel provideViewModel(Fragment fragment, ProfileViewModelFactory factory) {
    return Preconditions.checkNotNull(SkillsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
