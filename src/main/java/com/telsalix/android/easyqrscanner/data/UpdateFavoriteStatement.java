/*
 * Holds the update for one row's flag: the first ? takes 1 or 0 for favorite and the second takes
 * the row id.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class UpdateFavoriteStatement extends SharedSQLiteStatement {
  final HistoryDaoImpl daoImpl;

  UpdateFavoriteStatement(HistoryDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    return "UPDATE history SET favorite = ? WHERE id = ?";
  }
}
