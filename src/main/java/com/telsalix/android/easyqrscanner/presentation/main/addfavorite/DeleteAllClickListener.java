/*
 * Positive-button handler of the delete-all confirmation dialog; pressing it asks the fragment's
 * view model to run deleteAll, which ends in ClearAllAction.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.content.DialogInterface;

final class DeleteAllClickListener implements DialogInterface.OnClickListener {
    final HistoryFragment fragment;

    DeleteAllClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryFragment.viewModelOf(this.fragment).deleteAll();
    }
}
