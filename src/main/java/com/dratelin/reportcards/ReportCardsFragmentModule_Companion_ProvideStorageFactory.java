/*
 * Dagger factory that produces a Storage for the current fragment by calling provideStorage on a
 * ReportCardsFragmentModule.Companion instance. get() fetches the fragment again from its provider
 * on every call and keeps nothing, so any reuse of a Storage depends on the module method or the
 * caller.
 */
package com.dratelin.reportcards;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardsFragmentModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final ReportCardsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ReportCardsFragmentModule_Companion_ProvideStorageFactory(
      ReportCardsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(module, fragmentProvider.get());
  }

  public static ReportCardsFragmentModule_Companion_ProvideStorageFactory create(
      ReportCardsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ReportCardsFragmentModule_Companion_ProvideStorageFactory(module, fragmentProvider);
  }

  public static Storage provideStorage(ReportCardsFragmentModule.Companion instance,
      Fragment fragment) {
    // A null return from the module method is rejected here with a NullPointerException carrying
    // this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
