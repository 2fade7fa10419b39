/*
 * Owns the history list shown by HistoryFragment and runs the three storage operations behind it.
 * Each operation runs on the I/O scheduler, delivers its result on the main thread and registers
 * its Disposable with the base class. The success handlers then set or edit historyLiveData, while
 * the error handlers do nothing: loadHistory replaces the list, add removes one item after its
 * favorite flag is set, and deleteAll empties it.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.MutableLiveData;

import com.telsalix.android.easyqrscanner.data.History;
import com.telsalix.android.easyqrscanner.data.HistoryDao;
import com.telsalix.android.easyqrscanner.presentation.DisposableViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends DisposableViewModel {

   private final HistoryDao historyDao;
   /**
    * Holds one mutable ArrayList that RemoveItemAction and ClearAllAction edit in place; it is
    * null until the first load completes.
    */
   private final MutableLiveData<ArrayList<History>> historyLiveData;

    public HistoryViewModel(HistoryDao historyDao) {
        Intrinsics.checkParameterIsNotNull(historyDao, "historyDao");
        this.historyDao = historyDao;
        this.historyLiveData = new MutableLiveData<>();
    }

    public final void loadHistory() {
        // The getFavorites(false) result is copied into a new ArrayList by LoadHistoryConsumer.
        io.reactivex.disposables.Disposable historyDisposable = this.historyDao.getFavorites(false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoadHistoryConsumer(this), LoadErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(historyDisposable, "it");
        // addDisposable hands the subscription to DisposableViewModel for later disposal.
        addDisposable(historyDisposable);
    }

    public final void add(History history) {
        Intrinsics.checkParameterIsNotNull(history, "history");
        // updateFavorite matches the row by id, while RemoveItemAction removes the item from the
        // cached list by equals.
        io.reactivex.disposables.Disposable historyDisposable = this.historyDao.updateFavorite(history.getId(), true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemoveItemAction(this, history), DeleteErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(historyDisposable, "it");
        addDisposable(historyDisposable);
    }

    public final void deleteAll() {

        // Storage deletes only what deleteByFavorite(false) matches, but the cached list is
        // cleared entirely.
        io.reactivex.disposables.Disposable disposable = this.historyDao.deleteByFavorite(false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ClearAllAction(this), ClearErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        addDisposable(disposable);
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe and set it.
     */
    public final MutableLiveData<ArrayList<History>> getHistoryLiveData() {
        return this.historyLiveData;
    }
}
