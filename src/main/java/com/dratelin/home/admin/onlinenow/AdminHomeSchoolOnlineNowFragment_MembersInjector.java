/*
 * Fills the injectable fields of an AdminHomeSchoolOnlineNowFragment, which needs a Screenshot as
 * well as a view model. injectMembers pulls one value from each of the four providers in a fixed
 * order. The Android injector is set through DaggerFragment_MembersInjector, the String from
 * dummyProvider through BaseFragment_MembersInjector.injectSetDummy, and then the fragment's own
 * viewModel and screenshot fields. The static injectViewModel and injectScreenshot let a caller
 * set either field alone.
 */
package com.dratelin.home.admin.onlinenow;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dortevo.screenshot.Screenshot;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeSchoolOnlineNowFragment_MembersInjector implements MembersInjector<AdminHomeSchoolOnlineNowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Its String value goes only to BaseFragment_MembersInjector.injectSetDummy.
  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  // The source of the Screenshot written into the fragment's screenshot field.
  private final Provider<Screenshot> screenshotProvider;

  public AdminHomeSchoolOnlineNowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenshotProvider = screenshotProvider;
  }

  public static MembersInjector<AdminHomeSchoolOnlineNowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider, Provider<Screenshot> screenshotProvider) {
    return new AdminHomeSchoolOnlineNowFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, screenshotProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolOnlineNowFragment instance) {
    // Supertype members are injected first, so base-class state is set before either subclass
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The screenshot is assigned after viewModel, and each is drawn from its provider once for
    // each fragment injected.
    injectScreenshot(instance, screenshotProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolOnlineNowFragment instance,
      AdminHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Like injectViewModel, this writes the field directly, so screenshot must be visible from this
  // package and cannot be private.
  public static void injectScreenshot(AdminHomeSchoolOnlineNowFragment instance,
      Screenshot screenshot) {
    instance.screenshot = screenshot;
  }
}
