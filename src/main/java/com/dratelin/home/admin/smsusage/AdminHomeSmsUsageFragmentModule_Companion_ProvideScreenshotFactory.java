/*
 * Builds a Screenshot by taking a Storage from its provider and passing it to the module
 * companion's provideScreenshot. get() repeats this on every call, while the static
 * provideScreenshot serves callers that already hold a Storage. A null from the companion is not
 * passed on: checkNotNull throws a NullPointerException with the given message.
 */
package com.dratelin.home.admin.smsusage;

import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSmsUsageFragmentModule_Companion_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final AdminHomeSmsUsageFragmentModule.Companion module;

  private final Provider<Storage> storageProvider;

  public AdminHomeSmsUsageFragmentModule_Companion_ProvideScreenshotFactory(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // Storage is requested only at this point, so no Storage is obtained until a Screenshot is
    // asked for.
    return provideScreenshot(module, storageProvider.get());
  }

  public static AdminHomeSmsUsageFragmentModule_Companion_ProvideScreenshotFactory create(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Storage> storageProvider) {
    return new AdminHomeSmsUsageFragmentModule_Companion_ProvideScreenshotFactory(module, storageProvider);
  }

  public static Screenshot provideScreenshot(AdminHomeSmsUsageFragmentModule.Companion instance,
      Storage storage) {
    return Preconditions.checkNotNull(instance.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
