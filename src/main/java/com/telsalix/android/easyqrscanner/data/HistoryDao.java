package com.telsalix.android.easyqrscanner.data;

import java.util.List;

public interface HistoryDao {

    /**
     * Get the history entries with the given favorite flag, newest first. The observable emits again whenever the table changes.
     */
    io.reactivex.Flowable<List<History>> getFavorites(boolean favorites);

    /**
     * Delete all entries with the given favorite flag.
     */
    io.reactivex.Completable deleteByFavorite(boolean favorite);

    /**
     * Insert history.
     *
     * @param history the history
     */
    io.reactivex.Completable insert(History history);

    /**
     * Sets the favorite flag of the entry with this id. An id that matches no row changes nothing.
     */
    io.reactivex.Completable updateFavorite(long id, boolean favorite);
}
