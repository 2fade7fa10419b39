/*
 * Sets the favorite flag of the row with the given id through the shared UpdateFavoriteStatement.
 * HistoryDaoImpl.updateFavorite runs it when its Completable is subscribed.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class UpdateFavoriteCallable implements Callable<Void> {
  final HistoryDaoImpl daoImpl;

  final boolean favorite;

  final long id;

  UpdateFavoriteCallable(HistoryDaoImpl daoImpl, boolean favorite, long id) {
    this.daoImpl = daoImpl;
    this.favorite = favorite;
    this.id = id;
  }

  @Override
  public Void call() {
    SupportSQLiteStatement _stmt = daoImpl.updateFavoriteStatement.acquire();
    // Both values are bound before beginTransaction(), so a failure to acquire or bind happens
    // outside the try block.
    _stmt.bindLong(1, favorite ? 1L : 0L);
    _stmt.bindLong(2, id);
    daoImpl.database.beginTransaction();
    try {
      // If no row has that id, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      daoImpl.database.setTransactionSuccessful();
      return null;
    } finally {
      daoImpl.database.endTransaction();
      // The statement goes back for reuse after endTransaction, even when the update throws.
      daoImpl.updateFavoriteStatement.release(_stmt);
    }
  }
}
