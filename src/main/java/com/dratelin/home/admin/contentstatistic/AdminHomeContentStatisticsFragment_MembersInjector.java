/*
 * Fills the injectable fields of an AdminHomeContentStatisticsFragment. injectMembers draws one
 * value from each provider and writes them in order. The Android injector goes through
 * DaggerFragment_MembersInjector, the String from dummyProvider goes through
 * BaseFragment_MembersInjector.injectSetDummy, and the AdminHomeViewModel goes straight into the
 * fragment's viewModel field. The static injectViewModel can set that one field on its own.
 */
package com.dratelin.home.admin.contentstatistic;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeContentStatisticsFragment_MembersInjector implements MembersInjector<AdminHomeContentStatisticsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Its value goes only to BaseFragment_MembersInjector.injectSetDummy and is not read anywhere
  // else here.
  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeContentStatisticsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeContentStatisticsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeContentStatisticsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeContentStatisticsFragment instance) {
    // Base-class members are set before the subclass field, so supertype state exists before
    // viewModel is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // One view model is drawn from the provider for each fragment injected.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeContentStatisticsFragment instance,
      AdminHomeViewModel viewModel) {
    // The field is written directly, so viewModel must not be private to the fragment.
    instance.viewModel = viewModel;
  }
}
