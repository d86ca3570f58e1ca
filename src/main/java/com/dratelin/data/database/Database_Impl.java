/*
 * Subclasses Database to open the SQLite file through Room's RoomOpenHelper. It creates the tables
 * from SCHEMA on first open and drops them all when Room rebuilds the database destructively.
 * TABLES is the one list of names used by the invalidation tracker, dropAllTables and
 * clearAllTables, so a new table must be added there as well as to SCHEMA. DAO writes end in
 * invalidations that reach observe(), to which the flows in LocalDaosImpl.kt subscribe.
 */
package com.dratelin.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.daos.user.LocalUserDao;

import java.util.Set;

/**
 * What Room's processor would make for {@link Database}, written by hand (no processor runs in the
 * build): the schema of the three tables, opening and invalidation. Room.databaseBuilder finds
 * this class by its name. The DAOs are in LocalDaosImpl.kt.
 */
public final class Database_Impl extends Database {

  /**
   * Must name exactly the tables in SCHEMA, because InvalidationTracker throws
   * IllegalArgumentException when an observer names a table missing from this list.
   */
  static final String[] TABLES = {LocalDaosImplKt.RECIPIENTS, LocalDaosImplKt.LAST_QUESTIONS, LocalDaosImplKt.USERS};

  /**
   * Volatile, so a DAO built on one thread is seen fully built by the others.
   */
  private volatile LocalMailboxDao mailboxDao;
  private volatile LocalUserDao userDao;
  private volatile LocalLastQuestionDao lastQuestionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // DATABASE_VERSION_3 is the version stored in the file; an installed database with another
    // version goes through Room's upgrade or downgrade handling before onOpen runs.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(DATABASE_VERSION_3) {
      @Override
      protected void createAllTables(SupportSQLiteDatabase db) {
        // Runs for a new file and after dropAllTables, and IF NOT EXISTS leaves any table that
        // already exists untouched.
        for (String sql : LocalDaosImplKt.SCHEMA) db.execSQL(sql);
      }

      @Override
      protected void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the tables in TABLES, so a table missing from that list would survive a
        // rebuild.
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks holds the RoomDatabase.Callback instances given to the builder and is null
        // when none were given.
        if (mCallbacks != null) for (Callback callback : mCallbacks) callback.onCreate(db);
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase db) {
        // RoomDatabase reports isOpen() from mDatabase, so it is set before anything else here.
        mDatabase = db;
        // Sets up the tracker's change log on this connection; without it, observe() would still
        // register observers but they would never fire.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) for (Callback callback : mCallbacks) callback.onOpen(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Accepts whatever schema the file has, so tables that differ from SCHEMA only surface
        // later, e.g. when getColumnIndexOrThrow in a row reader meets a missing column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // The identity depends only on the version and validation always passes, so a change to SCHEMA
    // reaches installed databases only when the version is raised; the same string is passed as
    // both identity and legacy hash.
    String identity = "dratelin-local-" + DATABASE_VERSION_3;
    // config.name picks the file, and a null name gives an in-memory database.
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(new RoomOpenHelper(config, delegate, identity, identity))
            .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Empties all tables in one transaction, so observers get a single invalidation after every
    // table is empty rather than one per table.
    runInTransaction(() -> {
      for (String table : TABLES) getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
    });
  }

  /**
   * Calls onChange each time one of the tables changes, until the returned handle is closed.
   */
  AutoCloseable observe(String[] tables, Runnable onChange) {
    // Each name in tables must appear in TABLES, or addObserver throws IllegalArgumentException.
    InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
      @Override
      public void onInvalidated(@NonNull Set<String> changed) {
        // The set of changed tables is ignored, so onChange runs once per invalidation whichever
        // of the watched tables changed.
        onChange.run();
      }
    };
    // The tracker holds this observer strongly until it is removed, so every caller must close the
    // returned handle.
    getInvalidationTracker().addObserver(observer);
    // Closing twice does no harm, because removeObserver does nothing for an observer that is not
    // registered.
    return () -> getInvalidationTracker().removeObserver(observer);
  }

  @Override
  public LocalMailboxDao localMailboxDao() {
    // Built on first use; two threads racing here may each build an instance and the last
    // assignment wins, with both instances working on this same database.
    if (mailboxDao == null) mailboxDao = new LocalMailboxDao_Impl(this);
    return mailboxDao;
  }

  @Override
  public LocalUserDao localUserDao() {
    if (userDao == null) userDao = new LocalUserDao_Impl(this);
    return userDao;
  }

  @Override
  public LocalLastQuestionDao localLastQuestionDao() {
    if (lastQuestionDao == null) lastQuestionDao = new LocalLastQuestionDao_Impl(this);
    return lastQuestionDao;
  }
}
