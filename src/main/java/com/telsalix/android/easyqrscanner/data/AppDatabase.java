/*
 * Room database type whose one accessor hands out the HistoryDao used for the History table.
 */
package com.telsalix.android.easyqrscanner.data;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
