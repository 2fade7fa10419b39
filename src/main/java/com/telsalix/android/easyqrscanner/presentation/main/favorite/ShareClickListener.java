/*
 * Click handler for a row's share button that passes the row's URL to the adapter's action
 * listener.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class ShareClickListener implements View.OnClickListener {
  ShareClickListener(FavoriteAdapter.FavoriteActionListener listener, History item) {
    this.listener = listener;
    this.item = item;
  }

  final FavoriteAdapter.FavoriteActionListener listener;

  @Override
  public final void onClick(View it) {
    // Skips the call when the adapter was bound without a listener.
    if (this.listener != null) {
      this.listener.onShareClick(this.item.getUrl());
    }
  }

  final History item;
}
