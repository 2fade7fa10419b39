/*
 * Click handler for a row's favorite button, handing the whole History item, not just its URL, to
 * the adapter's ButtonClickListener.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class FavoriteClickListener implements View.OnClickListener {
    final HistoryAdapter.ButtonClickListener listener;
    final History item;

    FavoriteClickListener(HistoryAdapter.ButtonClickListener listener, History item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The null check keeps a click harmless when no listener was set on the adapter.
        if (this.listener != null) {
            this.listener.onFavoriteClick(this.item);
        }
    }
}
