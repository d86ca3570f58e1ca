/*
 * Fills a VcrStudentFragment's injected members from five providers held since construction. Each
 * injectMembers call takes one value from every provider and passes it to the injector of the
 * class level that declares that member. The Android injector, the dummy setter and prefs go
 * through the parent classes' injectors, and the view model and adapter are written straight into
 * this fragment's fields. Parent-level members are set before the fragment's own ones.
 */
package com.calrolix.vcr.student;

import com.calrolix.vcr.VcrFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VcrStudentFragment_MembersInjector implements MembersInjector<VcrStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VcrStudentViewModel> viewModelProvider;

  private final Provider<VcrStudentAdapter> adapterProvider;

  public VcrStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<VcrStudentViewModel> viewModelProvider,
      Provider<VcrStudentAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VcrStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider,
      Provider<VcrStudentViewModel> viewModelProvider,
      Provider<VcrStudentAdapter> adapterProvider) {
    // Static entry point with the same arguments as the constructor, for callers that build
    // injectors through create.
    return new VcrStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VcrStudentFragment instance) {
    // Each get() happens per call, so whether a fragment receives a shared or a fresh value
    // depends on each provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    VcrFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so a single member can be set without an injector instance; it assigns the
   * field directly, so viewModel must be visible from this package.
   */
  public static void injectViewModel(VcrStudentFragment instance,
      VcrStudentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct field write as injectViewModel, for the adapter field.
   */
  public static void injectAdapter(VcrStudentFragment instance,
      VcrStudentAdapter adapter) {
    instance.adapter = adapter;
  }
}
