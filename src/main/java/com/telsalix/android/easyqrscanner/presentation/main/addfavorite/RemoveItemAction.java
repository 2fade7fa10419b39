/*
 * Completion callback of the view model's add, run on the main thread after updateFavorite
 * finishes.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.MutableLiveData;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

// Drops the item from the shown list once it has been marked as favorite.
final class RemoveItemAction implements io.reactivex.functions.Action {
    final HistoryViewModel viewModel;
    final History item;

    RemoveItemAction(HistoryViewModel viewModel, History item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void run() {
        MutableLiveData<ArrayList<History>> historyLiveData = this.viewModel.getHistoryLiveData();
        ArrayList<History> arrayList = this.viewModel.getHistoryLiveData().getValue();
        if (arrayList != null) {
            // remove relies on History.equals; if no element matches, the list stays as it was but
            // is still re-posted.
            arrayList.remove(this.item);
        }
        // Re-posting the same list object makes LiveData notify observers, which rebuild the
        // adapter; a null value stays null.
        historyLiveData.setValue(arrayList);
    }
}
