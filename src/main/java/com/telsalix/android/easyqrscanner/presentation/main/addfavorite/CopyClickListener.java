/*
 * Click handler for a row's copy button that forwards the bound history item's URL to the
 * adapter's ButtonClickListener.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class CopyClickListener implements View.OnClickListener {
    final HistoryAdapter.ButtonClickListener listener;
    final History item;

    CopyClickListener(HistoryAdapter.ButtonClickListener listener, History item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A null listener, as when setButtonClickListener was never called, turns the click into a
        // no-op.
        if (this.listener != null) {
            this.listener.onCopyClick(this.item.getUrl());
        }
    }
}
