/*
 * Gives a Storage for a Fragment: the fragment comes from its provider and goes to the module
 * companion's provideStorage. get() repeats both steps on each call, and the static provideStorage
 * covers callers holding a fragment already. A null Storage from the companion causes checkNotNull
 * to throw a NullPointerException with the stated message.
 */
package com.dratelin.home.admin.weekabsences;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final AdminHomeWeekAbsencesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AdminHomeWeekAbsencesFragmentModule_Companion_ProvideStorageFactory(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    // The fragment provider is called only when a Storage is requested, never in the constructor.
    return provideStorage(module, fragmentProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_Companion_ProvideStorageFactory create(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_Companion_ProvideStorageFactory(module, fragmentProvider);
  }

  public static Storage provideStorage(
      AdminHomeWeekAbsencesFragmentModule.Companion instance, Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
