package com.telsalix.android.easyqrscanner.data;

import androidx.room.c_2;
import androidx.room.t;

import b.p.a.f_2;

class HistoryInsertionAdapter extends c_2<History> {
  final HistoryDaoImpl daoImpl;

  HistoryInsertionAdapter(HistoryDaoImpl daoImpl, t database) {
    super(database);
    this.daoImpl = daoImpl;
  }

  @Override
  public String c() {
    // nullif turns an id of 0 into NULL, so SQLite picks the next key. Reusing an existing
    // non-zero id aborts the insert.
    return "INSERT OR ABORT INTO `History`(`id`,`url`,`date`,`favorite`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void a(f_2 stmt, History value) {
    // Positions 1 to 4 follow the column order in the INSERT statement above.
    stmt.a(1, value.getId());
    if (value.getUrl() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getUrl());
    }
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(value.getDate());
    if (_tmp == null) {
      stmt.a(3);
    } else {
      stmt.a(3, _tmp.longValue());
    }
    final int _tmp_1;
    _tmp_1 = value.getFavorite() ? 1 : 0;
    stmt.a(4, (long) _tmp_1);
  }
}
