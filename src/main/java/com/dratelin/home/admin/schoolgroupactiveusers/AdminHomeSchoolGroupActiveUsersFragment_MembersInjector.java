/*
 * Fills the injected members of an AdminHomeSchoolGroupActiveUsersFragment from three providers.
 * injectMembers sets the Android injector through DaggerFragment_MembersInjector, the dummy string
 * through BaseFragment_MembersInjector, and the view model through injectViewModel, in that order.
 * Each provider is read exactly once per injectMembers call, so a second injection fetches new
 * values from them.
 */
package com.dratelin.home.admin.schoolgroupactiveusers;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolGroupActiveUsersFragment_MembersInjector
    implements MembersInjector<AdminHomeSchoolGroupActiveUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeSchoolGroupActiveUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeSchoolGroupActiveUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeSchoolGroupActiveUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolGroupActiveUsersFragment instance) {
    // The inherited injectors run before the fragment's own field is set, so viewModel is always
    // assigned last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolGroupActiveUsersFragment instance,
      AdminHomeViewModel viewModel) {
    // Sets the field by direct assignment, which needs viewModel to be reachable from this
    // package. Making it private would break this line.
    instance.viewModel = viewModel;
  }
}
