/*
 * Fills the injectable fields of an AdminHomeAllSchoolActiveUsersFragment after it has been
 * constructed. injectMembers takes one value from each of the three providers and writes them in a
 * fixed order. First comes the Android injector through DaggerFragment_MembersInjector, then the
 * String from dummyProvider through BaseFragment_MembersInjector.injectSetDummy, and last this
 * fragment's own viewModel field. The static injectViewModel lets a caller set only that field.
 */
package com.dratelin.home.admin.allschoolsactiveusers;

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
public final class AdminHomeAllSchoolActiveUsersFragment_MembersInjector implements MembersInjector<AdminHomeAllSchoolActiveUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Its String value is handed to BaseFragment_MembersInjector.injectSetDummy and is not stored on
  // this class.
  private final Provider<String> dummyProvider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeAllSchoolActiveUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeAllSchoolActiveUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeAllSchoolActiveUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeAllSchoolActiveUsersFragment instance) {
    // Supertype members are injected before the subclass field, so base-class state is in place by
    // the time viewModel is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The provider is called once for each injection, so each fragment gets whatever instance the
    // provider yields at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AdminHomeAllSchoolActiveUsersFragment instance,
      AdminHomeViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible from this package and cannot be
    // private.
    instance.viewModel = viewModel;
  }
}
