/*
 * Supplies a SkillsViewModel through the SkillsFragmentModule.Companion object stored as module.
 * Each get() resolves a Fragment and a ProfileViewModelFactory, passes both to the companion's
 * provideViewModel, and lets the result through only if it is non-null. The
 * ProfileViewModelFactory type comes from the parent profile package rather than the skill
 * package.
 */
package com.dratelin.profile.skill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SkillsViewModel> {
  private final SkillsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public SkillsFragmentModule_Companion_ProvideViewModelFactory(SkillsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Both providers are queried on every call, fragment first, in argument order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SkillsFragmentModule_Companion_ProvideViewModelFactory create(SkillsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new SkillsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SkillsViewModel provideViewModel(SkillsFragmentModule.Companion instance, Fragment fragment,
      ProfileViewModelFactory factory) {
    // A null return from the companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
