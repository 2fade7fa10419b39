package com.telsalix.android.easyqrscanner.data;

import androidx.room.C;
import androidx.room.t;

class DeleteAllStatement extends C {
  final HistoryDaoImpl daoImpl;

  DeleteAllStatement(HistoryDaoImpl daoImpl, t database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String c() {
    // Removes every row, favorites included. The AUTOINCREMENT counter is not reset.
    return "DELETE FROM history";
  }
}
