/*
 * Wires the History table into Room. createOpenHelper builds the SQLite open helper with a
 * RoomOpenHelper callback, whose nested delegate creates, drops and checks the schema.
 * createInvalidationTracker registers History so that observers of that table are told about
 * writes. historyDao lazily builds one HistoryDaoImpl that every caller shares, and clearAllTables
 * empties History inside a transaction.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string is the same value that createAllTables writes into room_master_table,
    // and version 1 is handed to the delegate.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseOpenHelperDelegate(this, 1), "1d18d617af1d2702041acfb00ba520c9", "7a273d6a8713e3383b8835de46cb340a");
    // The configuration's name picks the database file and its factory picks the helper
    // implementation; openHelper is set as the callback so create, open and migrate events reach
    // the delegate below.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only History is tracked, with no shadow or view tables, so writes to it reach flows such as
    // the one getFavorites builds.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History");
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
    // and the second null check inside synchronized stops two threads from each building a
    // HistoryDaoImpl.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Asking for the writable database can open the file, and so run the delegate hooks, before
    // the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The finally block ends the transaction even if the DELETE throws, and the delete is only
      // committed when setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * Creates, opens and validates the History schema.
   */
  static final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Back reference that onCreate and onOpen use to reach the callbacks, mDatabase and the
     * invalidation tracker.
     */
    final AppDatabase_Impl database;

    AppDatabaseOpenHelperDelegate(AppDatabase_Impl database, int version) {
      super(version);
      this.database = database;

    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // AUTOINCREMENT on id pairs with nullif(?, 0) in HistoryInsertionAdapter: an id of 0 lets
      // SQLite assign the next id. date holds epoch milliseconds.
      db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `date` INTEGER NOT NULL, `favorite` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1d18d617af1d2702041acfb00ba520c9\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      // Only History is dropped; room_master_table is left in place.
      db.execSQL("DROP TABLE IF EXISTS `History`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      // mCallbacks may be null; then no entry is notified.
      if (database.mCallbacks != null) {
        for (int i = 0, size = database.mCallbacks.size(); i < size; i++) {
          database.mCallbacks.get(i).onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // The db is stored on the database before internalInitInvalidationTracker(db) and before any
      // entry in mCallbacks is notified.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        for (int i = 0, size = database.mCallbacks.size(); i < size; i++) {
          database.mCallbacks.get(i).onOpen(db);
        }
      }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
      // Removes any FTS content-sync triggers after a migration, although History itself has no
      // FTS table.
      DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
      // Must match the CREATE TABLE in createAllTables(db). The last argument is 1 only for id, the
      // single primary key column.
      final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
      _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0));
      _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
      _columnsHistory.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
      // Reads the live table shape from the file. A migration that changed a column's type,
      // nullability or key makes equals fail, and the exception lists both shapes.
      final TableInfo _existingHistory = TableInfo.read(db, "History");
      if (!_infoHistory.equals(_existingHistory)) {
        throw new IllegalStateException("Migration didn't properly handle History(com.telsalix.android.easyqrscanner.data.History).\n"
                + " Expected:\n" + _infoHistory + "\n"
                + " Found:\n" + _existingHistory);
      }
    }
  }
}
