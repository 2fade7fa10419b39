package com.telsalix.android.easyqrscanner.data;

import androidx.room.C;
import androidx.room.t;

class DeleteFavoritesStatement extends C {
  final HistoryDaoImpl daoImpl;

  DeleteFavoritesStatement(HistoryDaoImpl daoImpl, t database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String c() {
    // The single placeholder takes 1 to delete favorites, or 0 to delete the rest.
    return "DELETE FROM history WHERE favorite = ?";
  }
}
