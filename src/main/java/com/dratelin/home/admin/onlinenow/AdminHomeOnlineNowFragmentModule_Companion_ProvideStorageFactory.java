/*
 * Supplies a Storage built by the Companion of AdminHomeOnlineNowFragmentModule from the current
 * Fragment. Each get resolves the Fragment and passes it, with the stored module, to the static
 * provideStorage, which throws on a null result.
 */
package com.dratelin.home.admin.onlinenow;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeOnlineNowFragmentModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final AdminHomeOnlineNowFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AdminHomeOnlineNowFragmentModule_Companion_ProvideStorageFactory(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    // The Fragment provider is called on every get, and no Storage is cached here.
    return provideStorage(module, fragmentProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_Companion_ProvideStorageFactory create(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AdminHomeOnlineNowFragmentModule_Companion_ProvideStorageFactory(module, fragmentProvider);
  }

  public static Storage provideStorage(AdminHomeOnlineNowFragmentModule.Companion module,
      Fragment fragment) {
    // A null Storage from the module ends in a NullPointerException with this message, never a
    // null return.
    return Preconditions.checkNotNull(module.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
