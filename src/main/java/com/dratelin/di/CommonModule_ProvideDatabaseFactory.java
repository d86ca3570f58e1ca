/*
 * Supplies the Database by passing the Application from the stored provider to
 * CommonModule.INSTANCE.provideDatabase. get() repeats that delegation on every call, so any reuse
 * of one Database object is up to the module.
 */
package com.dratelin.di;

import android.app.Application;

import com.dratelin.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Application> contextProvider;

  public CommonModule_ProvideDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideDatabase(contextProvider.get());
  }

  public static CommonModule_ProvideDatabaseFactory create(Provider<Application> contextProvider) {
    return new CommonModule_ProvideDatabaseFactory(contextProvider);
  }

  public static Database provideDatabase(Application context) {
    // A null Database from the module causes a NullPointerException with this message rather than
    // a null result.
    return Preconditions.checkNotNull(CommonModule.INSTANCE.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
