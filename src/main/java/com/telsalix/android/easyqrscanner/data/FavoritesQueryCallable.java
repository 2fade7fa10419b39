/*
 * Runs the favorites query bound in HistoryDaoImpl.getFavorites and turns each cursor row into a
 * History; RxRoom calls it again each time the history table changes. On each run, column indexes
 * are looked up by name once, and then every row reads id, url, date and favorite. The bound
 * statement is reused on every run and released only when this object is finalized.
 */
package com.telsalix.android.easyqrscanner.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class FavoritesQueryCallable implements Callable<List<History>> {
  final HistoryDaoImpl daoImpl;

  final RoomSQLiteQuery statement;

  FavoritesQueryCallable(HistoryDaoImpl daoImpl, RoomSQLiteQuery statement) {
    this.daoImpl = daoImpl;
    this.statement = statement;
  }

  @Override
  public List<History> call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(daoImpl.database, statement, false);
    try {
      // getColumnIndexOrThrow fails at once if SELECT * does not return one of the four expected
      // columns.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // getCount sizes the list up front; a query with no matching rows returns an empty list,
      // never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final History _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final Date _tmpDate;
        final Long _tmp;
        // A NULL date becomes a null Long and then a null Date through Converters.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converters.fromTimestamp(_tmp);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        // Any non-zero int reads as true: 1 gives true and 0 gives false.
        _tmpFavorite = _tmp_1 != 0;
        _item = new History(_tmpId,_tmpUrl,_tmpDate,_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a column lookup or row read throws.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    statement.release();
  }
}
