/*
 * Supplies the AdminHomeViewModel for the online-now screen by calling provideViewModel on the
 * Companion of AdminHomeOnlineNowFragmentModule. Each get resolves a Fragment and an
 * AdminHomeViewModelFactory and passes both, with the stored module, to the static
 * provideViewModel. That method rejects null with an exception, and nothing is cached between
 * calls.
 */
package com.dratelin.home.admin.onlinenow;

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
public final class AdminHomeOnlineNowFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  // The Companion instance that owns provideViewModel, since that method is called on an instance.
  private final AdminHomeOnlineNowFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeOnlineNowFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are resolved freshly on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeOnlineNowFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(AdminHomeOnlineNowFragmentModule.Companion module,
      Fragment fragment, AdminHomeViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
