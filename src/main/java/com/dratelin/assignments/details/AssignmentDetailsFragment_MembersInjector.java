/*
 * Fills the injectable members of an AssignmentDetailsFragment from five providers. injectMembers
 * walks the class hierarchy from the top: the Android injector for the DaggerFragment base, the
 * dummy string for BaseFragment, the dummy4 string for BaseBindingFragment, then the fragment's
 * own viewModel and prefs fields. The static injectViewModel and injectPrefs can also be called on
 * their own to set a single field.
 */
package com.dratelin.assignments.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AssignmentDetailsFragment_MembersInjector implements MembersInjector<AssignmentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Goes to BaseFragment through its setDummy injection method, while dummy4Provider below goes to
   * BaseBindingFragment.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<AssignmentDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public AssignmentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AssignmentDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AssignmentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AssignmentDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new AssignmentDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AssignmentDetailsFragment instance) {
    // The base-class members are set before the fragment's own fields, so by the time viewModel
    // and prefs are assigned every inherited member already has its value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(AssignmentDetailsFragment instance,
      AssignmentDetailsViewModel viewModel) {
    // Plain field assignment from another class in the same package, which only compiles while
    // viewModel is not private; the same holds for prefs below.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(AssignmentDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
