/*
 * Fills the injectable members of a PersonalFragment under Dagger's MembersInjector contract. The
 * constructor or create stores five providers, and injectMembers pulls one value from each in a
 * fixed order that walks the class chain from the top down: the android injector for
 * DaggerFragment, then the String for BaseFragment, the second String for BaseBindingFragment, and
 * last the fragment's own viewModel and prefs fields. The static injectViewModel and injectPrefs
 * write those two fields directly, so they can also be called without an injector instance.
 */
package com.dratelin.profile.personal;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  /**
   * Resolved only inside injectMembers, so the DispatchingAndroidInjector is obtained at injection
   * time rather than when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<PersonalViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public PersonalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<PersonalViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<PersonalViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new PersonalFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // Each line asks its provider for a new value; if one throws, every later member, including
    // viewModel and prefs, is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    // The subclass fields are assigned after all base-class members, so they are written last.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(PersonalFragment instance, PersonalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the given Prefs as is; no null check is made.
   */
  public static void injectPrefs(PersonalFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
