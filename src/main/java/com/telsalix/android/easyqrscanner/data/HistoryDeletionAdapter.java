/*
 * Deletes one History row by primary key. bind uses only the id, so the url, date and favorite of
 * the passed value play no part in which row is removed.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<History> {
  final HistoryDaoImpl daoImpl;

  HistoryDeletionAdapter(HistoryDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `History` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, History value) {
    stmt.bindLong(1, value.getId());
  }
}
