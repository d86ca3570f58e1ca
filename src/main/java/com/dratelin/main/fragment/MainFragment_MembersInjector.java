/*
 * Fills the injected members of a MainFragment from four providers. injectMembers first hands the
 * DispatchingAndroidInjector to the DaggerFragment injector and then the String to BaseFragment's
 * setter. Only after that does it set viewModel and prefs on the fragment itself, asking each
 * provider once per call.
 */
package com.dratelin.main.fragment;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its String goes only to BaseFragment_MembersInjector.injectSetDummy; this injector never
   * stores it on a MainFragment field.
   */
  private final Provider<String> dummyProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<MainViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<MainViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package. The static form
   * lets a caller set this one field without building the whole injector.
   */
  public static void injectViewModel(MainFragment instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The same direct-assignment rule holds for the prefs field.
   */
  public static void injectPrefs(MainFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
