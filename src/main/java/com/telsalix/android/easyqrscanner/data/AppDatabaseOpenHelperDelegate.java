package com.telsalix.android.easyqrscanner.data;

import androidx.room.b.c_2;
import androidx.room.v;

import b.p.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, opens and validates the History schema.
 */
class AppDatabaseOpenHelperDelegate extends v.a_2 {
  final AppDatabase_Impl database;

  AppDatabaseOpenHelperDelegate(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;

  }

  @Override
  public void a(b_2 db) {
    // IF NOT EXISTS lets this run on a file that already has the table. An id of 0 or NULL gets
    // the next AUTOINCREMENT key.
    db.a("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `date` INTEGER NOT NULL, `favorite` INTEGER NOT NULL)");
    db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwritten on each run.
    db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1d18d617af1d2702041acfb00ba520c9\")");
  }

  @Override
  public void b(b_2 db) {
    // Drops all History rows along with the table.
    db.a("DROP TABLE IF EXISTS `History`");
  }

  @Override
  protected void c(b_2 db) {
    // h may be null; then no entry is notified.
    if (database.h != null) {
      for (int i = 0, size = database.h.size(); i < size; i++) {
        database.h.get(i).a(db);
      }
    }
  }

  @Override
  public void d(b_2 db) {
    // The db is stored on the database before database.a(db) and before any entry in h is
    // notified.
    database.a = db;
    database.a(db);
    if (database.h != null) {
      for (int i = 0, size = database.h.size(); i < size; i++) {
        database.h.get(i).b(db);
      }
    }
  }

  @Override
  public void e(b_2 db) {
  }

  @Override
  public void f(b_2 db) {
    androidx.room.b.b_2.a(db);
  }

  @Override
  protected void g(b_2 db) {
    // Must match the CREATE TABLE in a(db). The last argument is 1 only for id, the single primary
    // key column.
    final HashMap<String, c_2.a_2> _columnsHistory = new HashMap<String, c_2.a_2>(4);
    _columnsHistory.put("id", new c_2.a_2("id", "INTEGER", true, 1));
    _columnsHistory.put("url", new c_2.a_2("url", "TEXT", true, 0));
    _columnsHistory.put("date", new c_2.a_2("date", "INTEGER", true, 0));
    _columnsHistory.put("favorite", new c_2.a_2("favorite", "INTEGER", true, 0));
    final HashSet<c_2.b_2> _foreignKeysHistory = new HashSet<c_2.b_2>(0);
    final HashSet<c_2.d_2> _indicesHistory = new HashSet<c_2.d_2>(0);
    final c_2 _infoHistory = new c_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
    final c_2 _existingHistory = c_2.a(db, "History");
    // Any difference between the expected and the found description throws, naming both, so schema
    // edits need matching edits here.
    if (!_infoHistory.equals(_existingHistory)) {
      throw new IllegalStateException("Migration didn't properly handle History(com.telsalix.android.easyqrscanner.data.History).\n"
              + " Expected:\n" + _infoHistory + "\n"
              + " Found:\n" + _existingHistory);
    }
  }
}
