/*
 * Supplies the LocalUserDao by handing the Database from the stored provider to
 * DaosModule.INSTANCE.provideLocalUserDao. Each get() performs both steps again, so this factory
 * holds only the provider.
 */
package com.dratelin.di;

import com.dratelin.data.daos.user.LocalUserDao;
import com.dratelin.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvideLocalUserDaoFactory implements Factory<LocalUserDao> {
  private final Provider<Database> databaseProvider;

  public DaosModule_ProvideLocalUserDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalUserDao get() {
    return provideLocalUserDao(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalUserDaoFactory create(Provider<Database> databaseProvider) {
    return new DaosModule_ProvideLocalUserDaoFactory(databaseProvider);
  }

  public static LocalUserDao provideLocalUserDao(Database database) {
    // The result must be non-null: checkNotNull throws a NullPointerException with this message
    // when the module returns null.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideLocalUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
