package com.telsalix.android.easyqrscanner.data;

import androidx.room.B;
import androidx.room.C;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
  final t database;

  final c_2 insertionAdapter;

  private final b_2 deletionAdapter;

  final C updateFavoriteStatement;

  private final C deleteAllStatement;

  final C deleteFavoritesStatement;

  /**
   * Every helper gets this DAO and the same database. The statements it builds are reused across
   * calls.
   */
  public HistoryDaoImpl(t database) {
    this.database = database;
    this.insertionAdapter = new HistoryInsertionAdapter(this, database);
    this.deletionAdapter = new HistoryDeletionAdapter(this, database);
    this.updateFavoriteStatement = new UpdateFavoriteStatement(this, database);
    this.deleteAllStatement = new DeleteAllStatement(this, database);
    this.deleteFavoritesStatement = new DeleteFavoritesStatement(this, database);
  }

  @Override
  public d.a.a_2 insert(History history) {
    // Only builds the callable around history; no row is written in this method.
    return d.a.a_2.a(new InsertHistoryCallable(HistoryDaoImpl.this, history));
  }

  @Override
  public d.a.a_2 updateFavorite(long id, boolean favorite) {
    return d.a.a_2.a(new UpdateFavoriteCallable(HistoryDaoImpl.this, favorite, id));
  }

  @Override
  public d.a.i<List<History>> getFavorites(boolean favorites) {
    // Sorting on date works because dates are stored as millisecond longs, so the newest entry
    // comes first.
    final String _sql = "SELECT * FROM history WHERE favorite = ? ORDER BY date DESC";
    final w _statement = w.a(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Bound as 1 or 0, the encoding the insert adapter uses for favorite.
    _tmp = favorites ? 1 : 0;
    _statement.a(_argIndex, (long) _tmp);
    // "history" names the table the query reads. The callable keeps _statement and frees it only
    // when the callable is collected.
    return B.a(database, false, new String[]{"history"}, new FavoritesQueryCallable(HistoryDaoImpl.this, _statement));
  }

  @Override
  public d.a.a_2 deleteByFavorite(boolean favorite) {
    return d.a.a_2.a(new DeleteByFavoriteCallable(HistoryDaoImpl.this, favorite));
  }
}
