/*
 * Supplies an AdminHomeViewModel by calling provideViewModel on the Companion of
 * AdminHomeContentStatisticFragmentModule. On each get it resolves a Fragment and an
 * AdminHomeViewModelFactory from their providers and passes them, with the stored module, to the
 * static provideViewModel. That method turns a null result into an exception, and no value is
 * cached between calls.
 */
package com.dratelin.home.admin.contentstatistic;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeContentStatisticFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  // The Companion instance that owns provideViewModel. It is needed because that method is called
  // on an instance.
  private final AdminHomeContentStatisticFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeContentStatisticFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeContentStatisticFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both dependencies are fetched fresh on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeContentStatisticFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeContentStatisticFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeContentStatisticFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeContentStatisticFragmentModule.Companion module, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a non-null view model is guaranteed to the caller.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
