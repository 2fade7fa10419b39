/*
 * Holds the reusable statement that empties the history table; as a SharedSQLiteStatement, Room
 * can reuse its compiled form.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class DeleteAllStatement extends SharedSQLiteStatement {
  final HistoryDaoImpl daoImpl;

  DeleteAllStatement(HistoryDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM history";
  }
}
