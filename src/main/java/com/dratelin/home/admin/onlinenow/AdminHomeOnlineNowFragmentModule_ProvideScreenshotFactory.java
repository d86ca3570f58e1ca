/*
 * Supplies a Screenshot by calling the static AdminHomeOnlineNowFragmentModule.provideScreenshot
 * with a Storage taken from its provider. The static provideScreenshot throws if the module
 * returns null.
 */
package com.dratelin.home.admin.onlinenow;

import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final Provider<Storage> storageProvider;

  public AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory(
      Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // Storage is resolved on each get, and the Screenshot is not cached.
    return provideScreenshot(storageProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory create(
      Provider<Storage> storageProvider) {
    return new AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory(storageProvider);
  }

  public static Screenshot provideScreenshot(Storage storage) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AdminHomeOnlineNowFragmentModule.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
