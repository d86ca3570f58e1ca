/*
 * Supplies an AdminHomeViewModel for the school ambassadors screen through the module's static
 * provideViewModel. No module object is held, which is the only difference from the
 * Companion-based factory above. The fragment and factory providers are read on each get call.
 */
package com.dratelin.home.admin.schoolambassadors;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The fragment and factory are pulled from their providers here, not in the constructor, so
    // the bindings are consulted only when a view model is requested.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // A null module result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AdminHomeSchoolAmbassadorsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
