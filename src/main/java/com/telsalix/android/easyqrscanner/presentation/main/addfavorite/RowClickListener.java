/*
 * Click handler for a whole history row that sends the item's URL to onSearchClick, the same
 * callback the search button uses.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class RowClickListener implements View.OnClickListener {
    final HistoryAdapter.ButtonClickListener listener;
    final History item;

    RowClickListener(HistoryAdapter.ButtonClickListener listener, History item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The call is skipped when no listener was set on the adapter.
        if (this.listener != null) {
            this.listener.onSearchClick(this.item.getUrl());
        }
    }
}
