/*
 * Turns the Fragment returned by its provider into a Storage via the static
 * AdminHomeWeekAbsencesFragmentModule.provideStorage, so no module instance is needed. Each get()
 * calls the provider and the module method again. The static provideStorage serves callers with a
 * fragment in hand, and a null result ends in a NullPointerException with the given message.
 */
package com.dratelin.home.admin.weekabsences;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<Fragment> fragmentProvider;

  public AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(fragmentProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory(fragmentProvider);
  }

  public static Storage provideStorage(Fragment fragment) {
    return Preconditions.checkNotNull(AdminHomeWeekAbsencesFragmentModule.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
