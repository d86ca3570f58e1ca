/*
 * Supplies the LocalLastQuestionDao from the Database. Each get() resolves the Database through
 * the stored provider and delegates to DaosModule.INSTANCE.provideLocalLastQuestionDao. Nothing is
 * cached here, so the DAO a caller receives depends on that call's Database and on the module.
 */
package com.dratelin.di;

import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaosModule_ProvideLocalLastQuestionDaoFactory implements Factory<LocalLastQuestionDao> {
  private final Provider<Database> databaseProvider;

  public DaosModule_ProvideLocalLastQuestionDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalLastQuestionDao get() {
    return provideLocalLastQuestionDao(databaseProvider.get());
  }

  public static DaosModule_ProvideLocalLastQuestionDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DaosModule_ProvideLocalLastQuestionDaoFactory(databaseProvider);
  }

  public static LocalLastQuestionDao provideLocalLastQuestionDao(Database database) {
    // checkNotNull rejects a null from the module by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideLocalLastQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
