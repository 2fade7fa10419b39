/*
 * Binds a History's four fields into the insert statement that InsertHistoryCallable runs through
 * insertionAdapter.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class HistoryInsertionAdapter extends EntityInsertionAdapter<History> {
  final HistoryDaoImpl daoImpl;

  HistoryInsertionAdapter(HistoryDaoImpl daoImpl, RoomDatabase database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns id 0 into NULL so that AUTOINCREMENT assigns a new id; any other id is
    // inserted as given, and OR ABORT makes a duplicate id fail the insert.
    return "INSERT OR ABORT INTO `History`(`id`,`url`,`date`,`favorite`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, History value) {
    stmt.bindLong(1, value.getId());
    if (value.getUrl() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUrl());
    }
    final Long _tmp;
    // The date is stored as epoch milliseconds through Converters.
    _tmp = Converters.dateToTimestamp(value.getDate());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp.longValue());
    }
    final int _tmp_1;
    // favorite is stored as 1 or 0.
    _tmp_1 = value.getFavorite() ? 1 : 0;
    stmt.bindLong(4, (long) _tmp_1);
  }
}
