/*
 * Fills the injected members of an AdminHomeSchoolAmbassadorsFragment. injectMembers reads each of
 * its three providers once, per call. It sets the Android injector through
 * DaggerFragment_MembersInjector, then the dummy string through BaseFragment_MembersInjector, and
 * finally the view model through injectViewModel. The static injectViewModel can also be called
 * alone to set just the view model.
 */
package com.dratelin.home.admin.schoolambassadors;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolAmbassadorsFragment_MembersInjector
    implements MembersInjector<AdminHomeSchoolAmbassadorsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeSchoolAmbassadorsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeSchoolAmbassadorsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeSchoolAmbassadorsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolAmbassadorsFragment instance) {
    // Inherited members are set first and the fragment's own viewModel last, so the earlier
    // injectors have already run when the view model arrives.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolAmbassadorsFragment instance,
      AdminHomeViewModel viewModel) {
    // Writes the field directly, so viewModel must be visible from this package. If it were
    // private, this assignment would not compile.
    instance.viewModel = viewModel;
  }
}
