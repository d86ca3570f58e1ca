/*
 * Supplies an AdminHomeViewModel to Dagger by calling provideViewModel on the Companion of
 * AdminHomeAllSchoolActiveUsersFragmentModule. Each get call takes a fresh Fragment and
 * AdminHomeViewModelFactory from the two providers and passes them, with the stored module, to the
 * static provideViewModel, which rejects a null result. Nothing is cached here, so every get asks
 * the module again.
 */
package com.dratelin.home.admin.allschoolsactiveusers;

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
public final class AdminHomeAllSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  // The Companion instance whose provideViewModel builds the result. It must be kept because that
  // method is called on this instance.
  private final AdminHomeAllSchoolActiveUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeAllSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeAllSchoolActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are resolved on every call, before the module method runs. Whatever scoping
    // they have decides whether the same Fragment and factory come back each time.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  // Static creation path. It only stores the three arguments and resolves nothing until get is
  // called.
  public static AdminHomeAllSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeAllSchoolActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeAllSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeAllSchoolActiveUsersFragmentModule.Companion module, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of this method never receive null.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
