/*
 * Dagger members injector for CourseDetailsFragment that fills its fields from five providers.
 * Base-class members go first: the Android injector for DaggerFragment, then the setDummy call for
 * BaseFragment. The fragment's own viewModel, prefs and customTabsIntent fields follow. Each
 * static inject method writes one field directly, so those fields must be non-private, and the
 * methods can also be used for manual wiring.
 */
package com.dratelin.courses.details;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String that BaseFragment's setDummy receives during injection.
   */
  private final Provider<String> dummyProvider;

  private final Provider<CourseDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public CourseDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CourseDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider, Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  public static MembersInjector<CourseDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CourseDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider, Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new CourseDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider, customTabsIntentProvider);
  }

  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    // Injection follows the class hierarchy, base classes before this fragment, and each provider
    // is read once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
  }

  public static void injectViewModel(CourseDetailsFragment instance, CourseDetailsViewModel viewModel) {
    // Plain field write; nothing here checks for null, so a null from the provider is stored as it
    // is.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(CourseDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectCustomTabsIntent(CourseDetailsFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }
}
