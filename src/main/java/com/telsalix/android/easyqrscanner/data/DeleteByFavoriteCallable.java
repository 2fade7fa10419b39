package com.telsalix.android.easyqrscanner.data;

import b.p.a.f_2;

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
    f_2 _stmt = daoImpl.deleteFavoritesStatement.a();
    // The flag is bound as 1 or 0, the same encoding used when rows are inserted.
    _stmt.a(1, favorite ? 1L : 0L);
    daoImpl.database.c();
    try {
      _stmt.a();
      daoImpl.database.m();
      return null;
    } finally {
      daoImpl.database.e();
      daoImpl.deleteFavoritesStatement.a(_stmt);
    }
  }
}
