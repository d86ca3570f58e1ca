/*
 * Sets the injectable members of an AddEventFragment from six providers. It starts with the
 * Android injector and three String values passed to the injectors of three base fragment classes,
 * then sets the fragment's own view model and Prefs. Every provider is queried inside
 * injectMembers, so whether instances are shared between fragments depends on the providers passed
 * to create.
 */
package com.dratelin.calendar.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddEventFragment_MembersInjector implements MembersInjector<AddEventFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AddEventViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public AddEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<AddEventViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<AddEventFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<AddEventViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new AddEventFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AddEventFragment instance) {
    // Calls run from the outermost base class down to AddEventFragment itself, and each get() runs
    // at its own step, so a provider that throws leaves the earlier members set and the later ones
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible from this package; being static, it
   * can be called without building an injector.
   */
  public static void injectViewModel(AddEventFragment instance, AddEventViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel, for the prefs field.
   */
  public static void injectPrefs(AddEventFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
