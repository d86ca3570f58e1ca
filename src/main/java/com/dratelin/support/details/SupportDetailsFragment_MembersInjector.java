/*
 * Fills the injectable fields of a SupportDetailsFragment from six providers. injectMembers first
 * sets the members belonging to the fragment's superclasses through their own injectors: the
 * Android injector, then the two String values. Only then does it assign viewModel, prefs and
 * customTabsIntent through the static inject methods here. Each provider is asked once per
 * injectMembers call.
 */
package com.dratelin.support.details;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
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
public final class SupportDetailsFragment_MembersInjector implements MembersInjector<SupportDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Both String providers have the same type, so only their position tells them apart. The first
  // goes to injectSetDummy and the second to injectSetDummy4, and swapping the constructor
  // arguments would swap the values silently.
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<SupportDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public SupportDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SupportDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  public static MembersInjector<SupportDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<SupportDetailsViewModel> viewModelProvider, Provider<Prefs> prefsProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new SupportDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider, prefsProvider, customTabsIntentProvider);
  }

  @Override
  public void injectMembers(SupportDetailsFragment instance) {
    // Superclass members are filled before the fragment's own fields. So by the time viewModel is
    // set, the state inherited through DaggerFragment, BaseFragment and BaseBindingFragment is
    // already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
  }

  // These static setters write straight to the fields, so viewModel, prefs and customTabsIntent
  // must be visible from this package, that is, not private.
  public static void injectViewModel(SupportDetailsFragment instance,
      SupportDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(SupportDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectCustomTabsIntent(SupportDetailsFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }
}
