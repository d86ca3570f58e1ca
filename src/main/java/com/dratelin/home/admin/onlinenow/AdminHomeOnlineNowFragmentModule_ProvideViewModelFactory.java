/*
 * Supplies an AdminHomeViewModel by calling the static
 * AdminHomeOnlineNowFragmentModule.provideViewModel, so only the Fragment and
 * AdminHomeViewModelFactory providers are held. Each get resolves both and passes them through the
 * static provideViewModel, which throws on a null result.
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
public final class AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are resolved on every call, and no value is cached.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // A null from the module method produces a NullPointerException with this message instead of a
    // null return.
    return Preconditions.checkNotNull(AdminHomeOnlineNowFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
