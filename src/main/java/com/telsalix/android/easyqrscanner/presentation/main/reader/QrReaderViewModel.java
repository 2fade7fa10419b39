package com.telsalix.android.easyqrscanner.presentation.main.reader;

import com.telsalix.android.easyqrscanner.data.History;
import com.telsalix.android.easyqrscanner.data.HistoryDao;
import com.telsalix.android.easyqrscanner.presentation.DisposableViewModel;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves each scanned result as a new history entry.
 */
public final class QrReaderViewModel extends DisposableViewModel {
    private final HistoryDao historyDao;

    public QrReaderViewModel(HistoryDao historyDao) {
        Intrinsics.checkParameterIsNotNull(historyDao, "historyDao");
        this.historyDao = historyDao;
    }

    /**
     * Inserts a non-favorite row dated now; id 0 lets the store pick the next key.
     */
    public final void saveHistory(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        io.reactivex.disposables.Disposable disposable = this.historyDao.insert(new History(0L, url, new Date(), false)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        addDisposable(disposable);
    }
}
