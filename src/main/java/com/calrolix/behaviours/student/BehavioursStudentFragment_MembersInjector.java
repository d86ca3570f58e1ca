/*
 * Fills the injectable members of a BehavioursStudentFragment from five providers. injectMembers
 * first sets the Android injector through DaggerFragment_MembersInjector and the string through
 * BaseFragment_MembersInjector. It then assigns the fragment's own viewModel, adapter and prefs
 * fields. The static inject helpers write those fields directly, so the fields must be visible
 * within this package. Each helper can also be called alone to set one member.
 */
package com.calrolix.behaviours.student;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BehavioursStudentFragment_MembersInjector implements MembersInjector<BehavioursStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Value handed to BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> dummyProvider;

  private final Provider<BehavioursStudentViewModel> viewModelProvider;

  private final Provider<BehavioursStudentAdapter> adapterProvider;

  private final Provider<Prefs> prefsProvider;

  public BehavioursStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<BehavioursStudentViewModel> viewModelProvider,
      Provider<BehavioursStudentAdapter> adapterProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BehavioursStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<BehavioursStudentViewModel> viewModelProvider,
      Provider<BehavioursStudentAdapter> adapterProvider, Provider<Prefs> prefsProvider) {
    return new BehavioursStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BehavioursStudentFragment instance) {
    // Inherited members are set before the fragment's own fields, and each provider is asked once
    // per injectMembers call, in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // adapterProvider is queried apart from viewModelProvider, so whether the adapter was built
    // from the view model set just above depends on how those providers are bound.
    injectAdapter(instance, adapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(BehavioursStudentFragment instance,
      BehavioursStudentViewModel viewModel) {
    // Plain field write with no null check; whatever the caller passes is stored.
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(BehavioursStudentFragment instance,
      BehavioursStudentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPrefs(BehavioursStudentFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
