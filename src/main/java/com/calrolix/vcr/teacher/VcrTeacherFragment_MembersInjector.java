/*
 * Fills the injectable fields of a VcrTeacherFragment from five providers. A caller builds the
 * injector once through create or the constructor, then calls injectMembers on each fragment.
 * Every call pulls a value from each provider via get, so whether fragments share objects depends
 * on how those providers are bound. Supertype fields are set first, through the injectors of
 * DaggerFragment, BaseFragment and VcrFragment. The two fields this fragment declares, viewModel
 * and adapter, are set last.
 */
package com.calrolix.vcr.teacher;

import com.calrolix.vcr.VcrFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VcrTeacherFragment_MembersInjector implements MembersInjector<VcrTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VcrTeacherViewModel> viewModelProvider;

  private final Provider<VcrTeacherAdapter> adapterProvider;

  public VcrTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<Prefs> prefsProvider,
      Provider<VcrTeacherViewModel> viewModelProvider,
      Provider<VcrTeacherAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VcrTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<Prefs> prefsProvider,
      Provider<VcrTeacherViewModel> viewModelProvider,
      Provider<VcrTeacherAdapter> adapterProvider) {
    return new VcrTeacherFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VcrTeacherFragment instance) {
    // Order runs from the topmost supertype down, so everything inherited is in place before
    // viewModel and adapter are written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    VcrFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; viewModel is written as given,
   * with no null check.
   */
  public static void injectViewModel(VcrTeacherFragment instance, VcrTeacherViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(VcrTeacherFragment instance, VcrTeacherAdapter adapter) {
    instance.adapter = adapter;
  }
}
