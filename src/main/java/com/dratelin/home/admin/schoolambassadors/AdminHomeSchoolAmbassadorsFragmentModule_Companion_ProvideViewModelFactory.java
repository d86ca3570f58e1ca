/*
 * Supplies an AdminHomeViewModel for the school ambassadors screen by calling provideViewModel on
 * the module's Companion object. The Companion is kept as a plain field. The fragment and
 * AdminHomeViewModelFactory stay behind providers until get asks for them. The static create and
 * provideViewModel methods build this factory or produce the view model directly, with no instance
 * of this class needed.
 */
package com.dratelin.home.admin.schoolambassadors;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolAmbassadorsFragmentModule_Companion_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final AdminHomeSchoolAmbassadorsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolAmbassadorsFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSchoolAmbassadorsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Every call resolves the fragment and factory again and builds a new result through
    // provideViewModel; nothing is cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolAmbassadorsFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSchoolAmbassadorsFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolAmbassadorsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSchoolAmbassadorsFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // A null from the Companion method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
