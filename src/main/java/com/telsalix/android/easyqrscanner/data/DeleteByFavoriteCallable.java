/*
 * Deletes every History row whose favorite flag matches, using the shared DeleteFavoritesStatement
 * inside a transaction. HistoryDaoImpl.deleteByFavorite runs it through Completable.fromCallable.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteByFavoriteCallable implements Callable<Void> {
  final HistoryDaoImpl daoImpl;

  final boolean favorite;

  DeleteByFavoriteCallable(HistoryDaoImpl daoImpl, boolean favorite) {
    this.daoImpl = daoImpl;
    this.favorite = favorite;
  }

  @Override
  public Void call() {
    SupportSQLiteStatement _stmt = daoImpl.deleteFavoritesStatement.acquire();
    // true binds 1 and false binds 0, matching how favorite is stored.
    _stmt.bindLong(1, favorite ? 1L : 0L);
    daoImpl.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      daoImpl.database.setTransactionSuccessful();
      return null;
    } finally {
      daoImpl.database.endTransaction();
      // Release comes after endTransaction, so the shared statement is handed back even when the
      // delete throws.
      daoImpl.deleteFavoritesStatement.release(_stmt);
    }
  }
}
