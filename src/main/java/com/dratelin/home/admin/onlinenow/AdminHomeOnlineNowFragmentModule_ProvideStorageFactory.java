/*
 * Supplies a Storage by calling the static AdminHomeOnlineNowFragmentModule.provideStorage with
 * the current Fragment. The static provideStorage throws if the module returns null.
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
public final class AdminHomeOnlineNowFragmentModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<Fragment> fragmentProvider;

  public AdminHomeOnlineNowFragmentModule_ProvideStorageFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    // The Fragment is resolved on every get, and the result is not kept.
    return provideStorage(fragmentProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_ProvideStorageFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AdminHomeOnlineNowFragmentModule_ProvideStorageFactory(fragmentProvider);
  }

  public static Storage provideStorage(Fragment fragment) {
    // checkNotNull turns a null Storage into a NullPointerException with this message.
    return Preconditions.checkNotNull(AdminHomeOnlineNowFragmentModule.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
