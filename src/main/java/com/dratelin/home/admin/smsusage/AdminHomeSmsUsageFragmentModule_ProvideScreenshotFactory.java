/*
 * Builds a Screenshot from a Storage taken from its provider by calling the static
 * AdminHomeSmsUsageFragmentModule.provideScreenshot, so unlike the companion variant it holds no
 * module instance. A null result makes checkNotNull throw a NullPointerException with the given
 * message.
 */
package com.dratelin.home.admin.smsusage;

import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final Provider<Storage> storageProvider;

  public AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory(
      Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // The storage provider is called on every get(), so each request runs provideScreenshot again.
    return provideScreenshot(storageProvider.get());
  }

  public static AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory create(
      Provider<Storage> storageProvider) {
    return new AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory(storageProvider);
  }

  public static Screenshot provideScreenshot(Storage storage) {
    return Preconditions.checkNotNull(AdminHomeSmsUsageFragmentModule.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
