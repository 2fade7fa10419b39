/*
 * Click handler for a row's search button that forwards the bound item's URL to onSearchClick of
 * the adapter's ButtonClickListener.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class SearchClickListener implements View.OnClickListener {
    final HistoryAdapter.ButtonClickListener listener;
    final History item;

    SearchClickListener(HistoryAdapter.ButtonClickListener listener, History item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // With a null listener the click does nothing.
        if (this.listener != null) {
            this.listener.onSearchClick(this.item.getUrl());
        }
    }
}
