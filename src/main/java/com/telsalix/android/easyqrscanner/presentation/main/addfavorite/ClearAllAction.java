/*
 * Runs on the main thread after deleteByFavorite(false) completes, emptying the cached history
 * list in place and re-posting it.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.MutableLiveData;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

final class ClearAllAction implements io.reactivex.functions.Action {
    final HistoryViewModel viewModel;

    ClearAllAction(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        MutableLiveData<ArrayList<History>> historyLiveData = this.viewModel.getHistoryLiveData();
        ArrayList<History> arrayList = this.viewModel.getHistoryLiveData().getValue();
        if (arrayList != null) {
            arrayList.clear();
        }
        // setValue runs even though the list object is unchanged, because LiveData notifies
        // observers on every setValue; a null value is passed on as null.
        historyLiveData.setValue(arrayList);
    }
}
