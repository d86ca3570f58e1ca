/*
 * Builds a Screenshot from the Storage its provider returns by calling the static
 * AdminHomeWeekAbsencesFragmentModule.provideScreenshot, which is why no module instance is held.
 * A null Screenshot makes checkNotNull throw a NullPointerException with the given message.
 */
package com.dratelin.home.admin.weekabsences;

import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final Provider<Storage> storageProvider;

  public AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory(
      Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // A fresh storage lookup and provideScreenshot call happen on each get(), with no caching
    // here.
    return provideScreenshot(storageProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory create(
      Provider<Storage> storageProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory(storageProvider);
  }

  public static Screenshot provideScreenshot(Storage storage) {
    return Preconditions.checkNotNull(AdminHomeWeekAbsencesFragmentModule.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
