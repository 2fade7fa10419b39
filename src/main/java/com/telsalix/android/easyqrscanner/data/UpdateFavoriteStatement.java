package com.telsalix.android.easyqrscanner.data;

import androidx.room.C;
import androidx.room.t;

class UpdateFavoriteStatement extends C {
  final HistoryDaoImpl daoImpl;

  UpdateFavoriteStatement(HistoryDaoImpl daoImpl, t database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String c() {
    // Placeholder 1 takes the flag (1 or 0) and placeholder 2 the id, in that binding order.
    return "UPDATE history SET favorite = ? WHERE id = ?";
  }
}
