/*
 * Dagger factory that builds a Storage by calling the static
 * ReportCardsFragmentModule.provideStorage with the fragment. Unlike the Companion variant, it
 * holds no module instance, only the fragment provider.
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
public final class ReportCardsFragmentModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<Fragment> fragmentProvider;

  public ReportCardsFragmentModule_ProvideStorageFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    // The fragment is looked up on each call and nothing is stored, so repeated get() calls invoke
    // provideStorage each time.
    return provideStorage(fragmentProvider.get());
  }

  public static ReportCardsFragmentModule_ProvideStorageFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ReportCardsFragmentModule_ProvideStorageFactory(fragmentProvider);
  }

  public static Storage provideStorage(Fragment fragment) {
    return Preconditions.checkNotNull(ReportCardsFragmentModule.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
