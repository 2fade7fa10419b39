/*
 * Success callback of loadHistory, run on the main thread, that publishes the loaded rows to the
 * view model's LiveData.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;
import java.util.List;

final class LoadHistoryConsumer implements io.reactivex.functions.Consumer<List<? extends History>> {
    final HistoryViewModel viewModel;

    LoadHistoryConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(List<? extends History> list) {
        // Copying into an ArrayList gives the mutable list that later removals and clears edit in
        // place.
        this.viewModel.getHistoryLiveData().setValue(new ArrayList<>(list));
    }
}
