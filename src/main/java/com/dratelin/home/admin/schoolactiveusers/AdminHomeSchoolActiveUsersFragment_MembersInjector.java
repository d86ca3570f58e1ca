/*
 * Fills the injected members of an AdminHomeSchoolActiveUsersFragment from three providers.
 * injectMembers sets the Android injector through DaggerFragment_MembersInjector, then the dummy
 * string through BaseFragment_MembersInjector, and last the view model through this class's own
 * injectViewModel. Each provider is read once per injectMembers call, so injecting twice fetches
 * fresh values.
 */
package com.dratelin.home.admin.schoolactiveusers;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveUsersFragment_MembersInjector
    implements MembersInjector<AdminHomeSchoolActiveUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeSchoolActiveUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeSchoolActiveUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeSchoolActiveUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeSchoolActiveUsersFragment instance) {
    // Members the fragment inherits are set before its own field, so when viewModel is assigned
    // the instance already holds its Android injector and dummy value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeSchoolActiveUsersFragment instance,
      AdminHomeViewModel viewModel) {
    // Assigns the field directly instead of calling a setter. The viewModel field must stay
    // visible from this package, or this line stops compiling.
    instance.viewModel = viewModel;
  }
}
