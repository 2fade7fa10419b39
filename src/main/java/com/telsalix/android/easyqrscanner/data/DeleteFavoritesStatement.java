/*
 * Supplies the parameterised delete that DeleteByFavoriteCallable uses; its single ? receives 1
 * for favorites or 0 for the other rows.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class DeleteFavoritesStatement extends SharedSQLiteStatement {
  final HistoryDaoImpl daoImpl;

  DeleteFavoritesStatement(HistoryDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM history WHERE favorite = ?";
  }
}
