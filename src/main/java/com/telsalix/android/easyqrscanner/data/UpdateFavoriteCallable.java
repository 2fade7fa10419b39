package com.telsalix.android.easyqrscanner.data;

import b.p.a.f_2;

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
    f_2 _stmt = daoImpl.updateFavoriteStatement.a();
    // Both values are bound before c(), so a failure to acquire or bind happens outside the try
    // block.
    _stmt.a(1, favorite ? 1L : 0L);
    _stmt.a(2, id);
    daoImpl.database.c();
    try {
      _stmt.a();
      daoImpl.database.m();
      return null;
    } finally {
      daoImpl.database.e();
      daoImpl.updateFavoriteStatement.a(_stmt);
    }
  }
}
