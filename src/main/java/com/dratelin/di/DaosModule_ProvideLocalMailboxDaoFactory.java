/*
 * Supplies the LocalMailboxDao. get() fetches the Database from the stored provider and asks
 * DaosModule.INSTANCE.provideLocalMailboxDao for the DAO. It does this on every call, without
 * keeping any earlier result in this factory.
 */
package com.dratelin.di;

import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvideLocalMailboxDaoFactory implements Factory<LocalMailboxDao> {
  private final Provider<Database> databaseProvider;

  public DaosModule_ProvideLocalMailboxDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalMailboxDao get() {
    return provideLocalMailboxDao(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalMailboxDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DaosModule_ProvideLocalMailboxDaoFactory(databaseProvider);
  }

  public static LocalMailboxDao provideLocalMailboxDao(Database database) {
    // A null returned by the module throws a NullPointerException with this message instead of
    // passing through.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideLocalMailboxDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
