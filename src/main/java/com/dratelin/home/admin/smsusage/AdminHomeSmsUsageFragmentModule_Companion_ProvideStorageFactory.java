/*
 * Yields a Storage for a Fragment by handing the fragment from its provider to the module
 * companion's provideStorage. Each get() call fetches the fragment afresh and runs that method
 * again, and the static provideStorage does the same for a fragment the caller already has. If the
 * companion returns null, checkNotNull throws a NullPointerException with the stated message
 * instead.
 */
package com.dratelin.home.admin.smsusage;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSmsUsageFragmentModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final AdminHomeSmsUsageFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AdminHomeSmsUsageFragmentModule_Companion_ProvideStorageFactory(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(module, fragmentProvider.get());
  }

  public static AdminHomeSmsUsageFragmentModule_Companion_ProvideStorageFactory create(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AdminHomeSmsUsageFragmentModule_Companion_ProvideStorageFactory(module, fragmentProvider);
  }

  public static Storage provideStorage(AdminHomeSmsUsageFragmentModule.Companion instance,
      Fragment fragment) {
    // checkNotNull returns its argument unchanged when it is non-null, so a valid Storage passes
    // straight through.
    return Preconditions.checkNotNull(instance.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
