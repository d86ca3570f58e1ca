/*
 * Supplies a Storage object for Dagger by passing the Fragment from its provider to the module's
 * companion instance. Callers either build this class with create and call get, which fetches the
 * Fragment again on every call, or call provideStorage directly with their own arguments. Both
 * routes go through the same null check.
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
public final class SupportDetailsFragmentModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final SupportDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public SupportDetailsFragmentModule_Companion_ProvideStorageFactory(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Storage get() {
    return provideStorage(module, fragmentProvider.get());
  }

  public static SupportDetailsFragmentModule_Companion_ProvideStorageFactory create(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new SupportDetailsFragmentModule_Companion_ProvideStorageFactory(module, fragmentProvider);
  }

  public static Storage provideStorage(SupportDetailsFragmentModule.Companion instance,
      Fragment fragment) {
    // A null result from the companion's provideStorage raises a NullPointerException with this
    // message, so a null Storage is never injected.
    return Preconditions.checkNotNull(instance.provideStorage(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
