package com.telsalix.android.easyqrscanner.data;

import androidx.room.b_2;
import androidx.room.t;

class HistoryDeletionAdapter extends b_2<History> {
  final HistoryDaoImpl daoImpl;

  HistoryDeletionAdapter(HistoryDaoImpl daoImpl, t database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String c() {
    // Matches on the primary key only; the other fields of the History play no part.
    return "DELETE FROM `History` WHERE `id` = ?";
  }
}
