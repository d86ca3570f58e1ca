/*
 * Supplies a Storage object through the static provideStorage on SupportDetailsFragmentModule
 * itself, so only a Fragment provider is stored and no module instance is needed. get fetches the
 * Fragment and delegates to the static helper below.
 */
package com.dratelin.support.details;

import androidx.fragment.app.Fragment;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportDetailsFragmentModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<Fragment> fragmentProvider;

  public SupportDetailsFragmentModule_ProvideStorageFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(fragmentProvider.get());
  }

  public static SupportDetailsFragmentModule_ProvideStorageFactory create(
      Provider<Fragment> fragmentProvider) {
    return new SupportDetailsFragmentModule_ProvideStorageFactory(fragmentProvider);
  }

  public static Storage provideStorage(Fragment fragment) {
    // A null Storage from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(SupportDetailsFragmentModule.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
