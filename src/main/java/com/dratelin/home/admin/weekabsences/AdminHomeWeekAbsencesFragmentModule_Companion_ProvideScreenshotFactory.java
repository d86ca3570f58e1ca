/*
 * Creates a Screenshot by fetching a Storage from its provider and passing it to the module
 * companion's provideScreenshot. Every get() call fetches storage and invokes that method again,
 * and the static provideScreenshot does the same for a Storage the caller already holds. When the
 * companion returns null, checkNotNull throws a NullPointerException carrying the given message
 * rather than returning it.
 */
package com.dratelin.home.admin.weekabsences;

import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_Companion_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final AdminHomeWeekAbsencesFragmentModule.Companion module;

  private final Provider<Storage> storageProvider;

  public AdminHomeWeekAbsencesFragmentModule_Companion_ProvideScreenshotFactory(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // Storage is obtained only here, on demand, not when the factory is built.
    return provideScreenshot(module, storageProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_Companion_ProvideScreenshotFactory create(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Storage> storageProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_Companion_ProvideScreenshotFactory(module, storageProvider);
  }

  public static Screenshot provideScreenshot(
      AdminHomeWeekAbsencesFragmentModule.Companion instance, Storage storage) {
    return Preconditions.checkNotNull(instance.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
