/*
 * Fills the injectable fields of a SolveAssignmentFragment after it is built. Five providers are
 * kept from construction. On each injectMembers call, each provider supplies one value. The
 * android injector is set first through DaggerFragment_MembersInjector, then the two String values
 * through BaseFragment_MembersInjector and BaseBindingFragment_MembersInjector, and last this
 * fragment's own viewModel and prefs fields. The static inject methods each write a single field
 * and can be called on their own.
 */
package com.dratelin.assignments.solve;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SolveAssignmentFragment_MembersInjector implements MembersInjector<SolveAssignmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Goes to BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> setDummyProvider;

  /**
   * Goes to BaseBindingFragment_MembersInjector.injectSetDummy4.
   */
  private final Provider<String> setDummy4Provider;

  private final Provider<SolveAssignmentViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The two String providers share a type, so passing them in swapped order still compiles but
   * hands each injector the other's value.
   */
  public SolveAssignmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<SolveAssignmentViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SolveAssignmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<SolveAssignmentViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new SolveAssignmentFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SolveAssignmentFragment instance) {
    // Fields handled by the other injectors are set before the fragment's own, in the order
    // DaggerFragment, BaseFragment, BaseBindingFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    // The view model is fetched once per injectMembers call, and the same instance is stored in
    // the field.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(SolveAssignmentFragment instance,
      SolveAssignmentViewModel viewModel) {
    // Assigns the field directly, so viewModel in SolveAssignmentFragment must stay reachable from
    // this package-level class, not private.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(SolveAssignmentFragment instance, Prefs prefs) {
    // Direct field write like injectViewModel; prefs has the same access requirement.
    instance.prefs = prefs;
  }
}
