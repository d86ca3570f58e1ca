/*
 * Supplies an AddModifySkillViewModel through the static AddModifySkillModule.provideViewModel, so
 * it needs no module instance, only a Fragment provider and a ProfileViewModelFactory provider.
 * get() resolves both on every call and forwards them to the static method.
 */
package com.dratelin.profile.skill.addskill;

import androidx.fragment.app.Fragment;

import com.dratelin.profile.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddModifySkillModule_ProvideViewModelFactory implements Factory<AddModifySkillViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ProfileViewModelFactory> factoryProvider;

  public AddModifySkillModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ProfileViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddModifySkillViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddModifySkillModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ProfileViewModelFactory> factoryProvider) {
    return new AddModifySkillModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddModifySkillViewModel provideViewModel(Fragment fragment,
      ProfileViewModelFactory factory) {
    // A null return from the static module method is rejected here with a NullPointerException
    // carrying this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(AddModifySkillModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
