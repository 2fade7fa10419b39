package com.telsalix.android.easyqrscanner.data;

import androidx.room.t;

/**
 * Declares one DAO, historyDao(); the only table it covers is History.
 */
public abstract class AppDatabase extends t {
    public abstract HistoryDao historyDao();
}
