/*
 * Dialog button handler that passes the bound item to the view model's add, which sets its
 * favorite flag and then drops it from the shown history list.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.content.DialogInterface;

import com.telsalix.android.easyqrscanner.data.History;

final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    final AddFavoriteListener listener;
    final History item;

    DeleteItemClickListener(AddFavoriteListener listener, History item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment is reached through the listener's host to get its view model.
        HistoryFragment.viewModelOf(this.listener.host.fragment).add(this.item);
    }
}
