package com.telsalix.android.easyqrscanner.data;

import java.util.List;

public interface HistoryDao {

    /**
     * Get the history entries with the given favorite flag, newest first. The observable emits again whenever the table changes.
     */
    d.a.i<List<History>> getFavorites(boolean favorites);

    /**
     * Delete all entries with the given favorite flag.
     */
    d.a.a_2 deleteByFavorite(boolean favorite);

    /**
     * Insert history.
     *
     * @param history the history
     */
    d.a.a_2 insert(History history);

    /**
     * Sets the favorite flag of the entry with this id. An id that matches no row changes nothing.
     */
    d.a.a_2 updateFavorite(long id, boolean favorite);
}
