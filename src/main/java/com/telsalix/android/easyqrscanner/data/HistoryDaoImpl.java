/*
 * Implements HistoryDao over the Room database. Each write method wraps a Callable in a
 * Completable, so nothing touches the database until it is subscribed. getFavorites returns a
 * Flowable that reruns its query whenever the history table changes. The constructor builds the
 * adapters and shared statements once, and the callables reach them through these package-visible
 * fields.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Shared with the callables, which begin and end their transactions on it.
   */
  final RoomDatabase database;

  final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  final SharedSQLiteStatement updateFavoriteStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  final SharedSQLiteStatement deleteFavoritesStatement;

  public HistoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new HistoryInsertionAdapter(this, database);
    this.deletionAdapter = new HistoryDeletionAdapter(this, database);
    this.updateFavoriteStatement = new UpdateFavoriteStatement(this, database);
    this.deleteAllStatement = new DeleteAllStatement(this, database);
    this.deleteFavoritesStatement = new DeleteFavoritesStatement(this, database);
  }

  @Override
  public io.reactivex.Completable insert(History history) {
    // fromCallable defers the insert: the Callable runs on each subscribe, so subscribing twice
    // inserts twice.
    return io.reactivex.Completable.fromCallable(new InsertHistoryCallable(HistoryDaoImpl.this, history));
  }

  @Override
  public io.reactivex.Completable updateFavorite(long id, boolean favorite) {
    return io.reactivex.Completable.fromCallable(new UpdateFavoriteCallable(HistoryDaoImpl.this, favorite, id));
  }

  @Override
  public io.reactivex.Flowable<List<History>> getFavorites(boolean favorites) {
    final String _sql = "SELECT * FROM history WHERE favorite = ? ORDER BY date DESC";
    // Has one bind slot. The acquired statement is handed to FavoritesQueryCallable, which
    // releases it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Booleans are stored as 0 or 1, so true binds 1.
    _tmp = favorites ? 1 : 0;
    _statement.bindLong(_argIndex, (long) _tmp);
    // Watching the history table ties the Flowable to the InvalidationTracker, so any committed
    // write to that table produces a fresh list.
    return RxRoom.createFlowable(database, new String[]{"history"}, new FavoritesQueryCallable(HistoryDaoImpl.this, _statement));
  }

  @Override
  public io.reactivex.Completable deleteByFavorite(boolean favorite) {
    return io.reactivex.Completable.fromCallable(new DeleteByFavoriteCallable(HistoryDaoImpl.this, favorite));
  }
}
