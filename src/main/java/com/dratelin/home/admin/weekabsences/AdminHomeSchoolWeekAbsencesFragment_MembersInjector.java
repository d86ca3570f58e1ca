/*
 * Fills the injectable fields of an AdminHomeSchoolWeekAbsencesFragment from four providers, with
 * one get() per provider for each injection. injectMembers assigns the inherited members first,
 * the Android injector and then the dummy string through BaseFragment's injector, before the
 * fragment's own viewModel and screenshot fields. The static injectViewModel and injectScreenshot
 * each write a single field, so they can be used on their own without an injector instance.
 */
package com.dratelin.home.admin.weekabsences;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dortevo.screenshot.Screenshot;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolWeekAbsencesFragment_MembersInjector
    implements MembersInjector<AdminHomeSchoolWeekAbsencesFragment> {
  /**
   * Providers are kept unresolved and their values are obtained only inside injectMembers, so
   * building the injector does not create any of them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  private final Provider<Screenshot> screenshotProvider;

  public AdminHomeSchoolWeekAbsencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenshotProvider = screenshotProvider;
  }

  public static MembersInjector<AdminHomeSchoolWeekAbsencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    return new AdminHomeSchoolWeekAbsencesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, screenshotProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolWeekAbsencesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenshot(instance, screenshotProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolWeekAbsencesFragment instance,
      AdminHomeViewModel viewModel) {
    // Writing the field directly requires viewModel to be visible from this package, so making it
    // private in the fragment would break this assignment.
    instance.viewModel = viewModel;
  }

  public static void injectScreenshot(AdminHomeSchoolWeekAbsencesFragment instance,
      Screenshot screenshot) {
    instance.screenshot = screenshot;
  }
}
