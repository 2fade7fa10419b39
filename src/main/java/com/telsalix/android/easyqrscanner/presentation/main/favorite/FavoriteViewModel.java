/*
 * Holds the favorites list for the screen and runs three database jobs through HistoryDao. Each
 * job runs on the RxJava io scheduler and delivers its result on the Android main thread. Each
 * also registers its Disposable with the base class, so it can be disposed together with the view
 * model. loadFavorites replaces the LiveData value with a copy of the query result. remove and
 * deleteAll edit the current list in place after the database call completes, then publish it
 * again.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;
import com.telsalix.android.easyqrscanner.data.HistoryDao;
import com.telsalix.android.easyqrscanner.presentation.DisposableViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewModel extends DisposableViewModel {
  public FavoriteViewModel(HistoryDao historyDao) {
    Intrinsics.checkParameterIsNotNull(historyDao, "historyDao");
    this.historyDao = historyDao;
    this.favorites = new androidx.lifecycle.MutableLiveData<>();
  }

  private final HistoryDao historyDao;
  /**
   * Starts with no value, so getValue returns null until the first load completes.
   */
  private final androidx.lifecycle.MutableLiveData<ArrayList<History>> favorites;

  public final void remove(History history) {
    Intrinsics.checkParameterIsNotNull(history, "history");

    // The database is updated first, and RemoveItemAction changes the in-memory list only after
    // that completes.
    io.reactivex.disposables.Disposable disposable =
        historyDao
            .updateFavorite(history.getId(), false)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new RemoveItemAction(this, history),
                DeleteErrorConsumer.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
    addDisposable(disposable);
  }

  public final void deleteAll() {
    // When the call completes, ClearAllAction empties the shown list. On error, nothing changes.
    io.reactivex.disposables.Disposable disposable =
        historyDao
            .deleteByFavorite(true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new ClearAllAction(this),
                ClearAllErrorConsumer.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
    addDisposable(disposable);
  }

  public final androidx.lifecycle.MutableLiveData<ArrayList<History>> getFavorites() {
    return favorites;
  }

  public final void loadFavorites() {
    // Each emitted list is copied into the LiveData by LoadListConsumer. Errors leave the current
    // value untouched.
    io.reactivex.disposables.Disposable disposable =
        historyDao
            .getFavorites(true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new LoadListConsumer(this), LoadErrorConsumer.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
    addDisposable(disposable);
  }
}
