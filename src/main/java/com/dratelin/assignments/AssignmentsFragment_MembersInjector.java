/*
 * Fills the injectable members of an AssignmentsFragment from five providers. injectMembers first
 * sets the members declared for DaggerFragment and BaseFragment through those classes' own
 * injector helpers, then assigns prefs, viewModel and customTabsIntent directly on the instance.
 * Each provider is asked once per injectMembers call, so a fragment injected twice receives
 * whatever the providers return each time. The public static inject methods set one member at a
 * time for callers that already hold a value.
 */
package com.dratelin.assignments;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentsFragment_MembersInjector implements MembersInjector<AssignmentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the String handed to BaseFragment_MembersInjector.injectSetDummy; this class does not
  // use it anywhere else.
  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AssignmentsViewModel> viewModelProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public AssignmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsViewModel> viewModelProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  public static MembersInjector<AssignmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<AssignmentsViewModel> viewModelProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new AssignmentsFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider, viewModelProvider, customTabsIntentProvider);
  }

  @Override
  public void injectMembers(AssignmentsFragment instance) {
    // Inherited members are set before the fragment's own three, through the injectors of the
    // classes that declare them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
  }

  public static void injectPrefs(AssignmentsFragment instance, Prefs prefs) {
    // These are plain field writes, so prefs, viewModel and customTabsIntent must stay visible to
    // this package; making them private would break these assignments.
    instance.prefs = prefs;
  }

  public static void injectViewModel(AssignmentsFragment instance, AssignmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCustomTabsIntent(AssignmentsFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }
}
