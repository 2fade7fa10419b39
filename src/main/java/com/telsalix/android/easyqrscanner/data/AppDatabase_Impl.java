package com.telsalix.android.easyqrscanner.data;

import androidx.room.a_2;
import androidx.room.h;
import androidx.room.v;

import b.p.a.c_2;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a DAO built under the lock in historyDao() is seen fully built by threads that
   * skip the lock.
   */
  private volatile HistoryDao _historyDao;

  @Override
  protected c_2 a(a_2 configuration) {
    // The first string is the same identity_hash the delegate writes into room_master_table;
    // change both together with the schema.
    final v openHelper = new v(configuration, new AppDatabaseOpenHelperDelegate(this, 1), "1d18d617af1d2702041acfb00ba520c9", "7a273d6a8713e3383b8835de46cb340a");
    final c_2.b_2.a_2 _sqliteConfigBuilder = c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(openHelper);
    final c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected h d() {
    // Both maps are empty and sized 0; History is the only table listed, so a new table must be
    // added here too.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h(this, _shadowTablesMap, _viewTables, "History");
  }

  @Override
  public HistoryDao historyDao() {
    // Lock-free fast path once the DAO exists.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing callers still share one HistoryDaoImpl.
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
