package com.telsalix.android.easyqrscanner.data;

import java.util.concurrent.Callable;

class InsertHistoryCallable implements Callable<Void> {
  final HistoryDaoImpl daoImpl;

  final History history;

  InsertHistoryCallable(HistoryDaoImpl daoImpl, History history) {
    this.daoImpl = daoImpl;
    this.history = history;
  }

  @Override
  public Void call() {
    // endTransaction() sits in the finally block, so it runs even when the insert throws and
    // setTransactionSuccessful() is skipped.
    daoImpl.database.beginTransaction();
    try {
      daoImpl.insertionAdapter.insert(history);
      daoImpl.database.setTransactionSuccessful();
      return null;
    } finally {
      daoImpl.database.endTransaction();
    }
  }
}
