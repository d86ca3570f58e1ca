/*
 * Fills the injected fields of a WeeklyPlanFragment after the fragment exists, taking each value
 * from its own provider. injectMembers hands the DispatchingAndroidInjector to the DaggerFragment
 * injector and the two String values to the BaseFragment and BaseBindingFragment injectors. It
 * then sets viewModel itself; create and the constructor only store the four providers.
 */
package com.dratelin.weeklyplan;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WeeklyPlanFragment_MembersInjector implements MembersInjector<WeeklyPlanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<WeeklyPlanViewModel> viewModelProvider;

  public WeeklyPlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<WeeklyPlanViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WeeklyPlanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<WeeklyPlanViewModel> viewModelProvider) {
    return new WeeklyPlanFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(WeeklyPlanFragment instance) {
    // Each provider is read once per injectMembers call, and the base injectors run before
    // viewModel is set, so the fragment's own field is the last one written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WeeklyPlanFragment instance, WeeklyPlanViewModel viewModel) {
    // The field is assigned directly, so viewModel cannot be private in WeeklyPlanFragment. The
    // static form lets other code set the field without building this class.
    instance.viewModel = viewModel;
  }
}
