/*
 * Supplies an AddModifySkillViewModel through the AddModifySkillModule.Companion object kept as
 * module. Each get() resolves a Fragment and a ProfileViewModelFactory, the same factory type the
 * skills screen uses, calls the companion's provideViewModel with them, and passes the result on
 * only if it is non-null.
 */
package com.dratelin.profile.skill.addskill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddModifySkillModule_Companion_ProvideViewModelFactory implements Factory<AddModifySkillViewModel> {
  private final AddModifySkillModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddModifySkillModule_Companion_ProvideViewModelFactory(AddModifySkillModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddModifySkillViewModel get() {
    // Nothing is cached between calls; every get() asks both providers again and calls the
    // companion method again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddModifySkillModule_Companion_ProvideViewModelFactory create(AddModifySkillModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddModifySkillModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddModifySkillViewModel provideViewModel(AddModifySkillModule.Companion instance, Fragment fragment,
      ProfileViewModelFactory factory) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
