/*
 * Supplies a Screenshot by calling provideScreenshot on the Companion of
 * AdminHomeOnlineNowFragmentModule with a Storage resolved from its provider. Each get resolves
 * Storage again and passes it through the static provideScreenshot, which throws if the module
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
public final class AdminHomeOnlineNowFragmentModule_Companion_ProvideScreenshotFactory implements Factory<Screenshot> {
  private final AdminHomeOnlineNowFragmentModule.Companion module;

  private final Provider<Storage> storageProvider;

  public AdminHomeOnlineNowFragmentModule_Companion_ProvideScreenshotFactory(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Screenshot get() {
    // Storage is resolved on every call, so how it is scoped decides whether Screenshots share one
    // Storage.
    return provideScreenshot(module, storageProvider.get());
  }

  public static AdminHomeOnlineNowFragmentModule_Companion_ProvideScreenshotFactory create(
      AdminHomeOnlineNowFragmentModule.Companion module, Provider<Storage> storageProvider) {
    return new AdminHomeOnlineNowFragmentModule_Companion_ProvideScreenshotFactory(module, storageProvider);
  }

  public static Screenshot provideScreenshot(AdminHomeOnlineNowFragmentModule.Companion module,
      Storage storage) {
    // checkNotNull turns a null Screenshot into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideScreenshot(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
