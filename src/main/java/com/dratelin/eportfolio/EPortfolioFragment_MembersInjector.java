/*
 * Fills the injected fields of an EPortfolioFragment from four providers. injectMembers resolves
 * each provider once per call and writes the values in a fixed order. The Android injector and the
 * dummy string go through the DaggerFragment and BaseFragment injectors, then viewModel and prefs
 * go through this class's static setters. Those setters assign the fragment's fields directly, so
 * the fields must be visible to this package.
 */
package com.dratelin.eportfolio;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EPortfolioFragment_MembersInjector implements MembersInjector<EPortfolioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<EPortfolioViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public EPortfolioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EPortfolioViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EPortfolioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EPortfolioViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new EPortfolioFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(EPortfolioFragment instance) {
    // Superclass members are set before the fragment's own viewModel and prefs fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Can be called on its own, for example from a test, to set viewModel without touching the other
   * three fields.
   */
  public static void injectViewModel(EPortfolioFragment instance, EPortfolioViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(EPortfolioFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
