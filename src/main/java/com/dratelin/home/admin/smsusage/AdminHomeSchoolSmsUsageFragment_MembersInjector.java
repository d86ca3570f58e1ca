/*
 * Fills the injectable fields of an AdminHomeSchoolSmsUsageFragment from four providers, calling
 * each provider once per injection. injectMembers sets the inherited fields first, the Android
 * injector and then the dummy string through BaseFragment's injector, and only then the fragment's
 * own viewModel and screenshot fields. The static inject helpers write one field each, so other
 * injectors or tests can set a single value without building this class.
 */
package com.dratelin.home.admin.smsusage;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dortevo.screenshot.Screenshot;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolSmsUsageFragment_MembersInjector
    implements MembersInjector<AdminHomeSchoolSmsUsageFragment> {
  /**
   * Each provider is held rather than resolved, so its value is only obtained when injectMembers
   * runs, not when the injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  private final Provider<Screenshot> screenshotProvider;

  public AdminHomeSchoolSmsUsageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenshotProvider = screenshotProvider;
  }

  public static MembersInjector<AdminHomeSchoolSmsUsageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    return new AdminHomeSchoolSmsUsageFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, screenshotProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolSmsUsageFragment instance) {
    // Base-class fields are set before subclass fields, so by the time viewModel is assigned the
    // inherited members are already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenshot(instance, screenshotProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolSmsUsageFragment instance,
      AdminHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenshot(AdminHomeSchoolSmsUsageFragment instance,
      Screenshot screenshot) {
    instance.screenshot = screenshot;
  }
}
