/*
 * Fills the injectable fields of an AdminHomeSchoolActiveSectionsFragment, which receives the same
 * AdminHomeViewModel type as AdminHomeFragment. injectMembers asks each of the three providers
 * once per call. It sets the Android injector first, then the dummy string through BaseFragment's
 * injector, then the view model directly. Unlike the AdminHomeFragment injector, it has no dummy4
 * step.
 */
package com.dratelin.home.admin.activesections;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionsFragment_MembersInjector implements MembersInjector<AdminHomeSchoolActiveSectionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeSchoolActiveSectionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeSchoolActiveSectionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeSchoolActiveSectionsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolActiveSectionsFragment instance) {
    // Inherited members are written first, starting with the DaggerFragment one, through the
    // static helpers of their declaring classes' injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is assigned last, after both inherited fields are set.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolActiveSectionsFragment instance,
      AdminHomeViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible in this package. It is static so
    // a component can call it without an injector instance.
    instance.viewModel = viewModel;
  }
}
