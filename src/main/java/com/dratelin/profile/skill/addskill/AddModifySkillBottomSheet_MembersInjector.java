/*
 * Fills the injectable members of an AddModifySkillBottomSheet from four providers. Unlike the
 * activity and fragment injectors, there is no android injector: two String values go through the
 * injectors of the classes named BaseBottomSheetDialogFragment and
 * BaseBottomSheetValidationDialogFragment, and then the sheet's own prefs and viewModel fields are
 * set.
 */
package com.dratelin.profile.skill.addskill;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddModifySkillBottomSheet_MembersInjector implements MembersInjector<AddModifySkillBottomSheet> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddModifySkillViewModel> viewModelProvider;

  public AddModifySkillBottomSheet_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<Prefs> prefsProvider,
      Provider<AddModifySkillViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddModifySkillBottomSheet> create(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<Prefs> prefsProvider,
      Provider<AddModifySkillViewModel> viewModelProvider) {
    return new AddModifySkillBottomSheet_MembersInjector(dummyProvider, dummyProvider2, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddModifySkillBottomSheet instance) {
    // The two base injectors run before the sheet's own fields, so inherited members are set
    // first; the String providers are used in constructor order, dummyProvider then
    // dummyProvider2.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, dummyProvider2.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPrefs(AddModifySkillBottomSheet instance, Prefs prefs) {
    // Direct field writes like this one and injectViewModel below require prefs and viewModel to
    // stay visible to this package.
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddModifySkillBottomSheet instance,
      AddModifySkillViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
