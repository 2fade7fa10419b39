/*
 * Click handler for a whole favorite row. It sends the row's URL to the listener's onSearchClick,
 * the same callback the search button uses.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class ItemClickListener implements View.OnClickListener {
  ItemClickListener(FavoriteAdapter.FavoriteActionListener listener, History item) {
    this.listener = listener;
    this.item = item;
  }

  final FavoriteAdapter.FavoriteActionListener listener;

  @Override
  public final void onClick(View it) {
    // Does nothing when the adapter was bound without a listener.
    if (this.listener != null) {
      this.listener.onSearchClick(this.item.getUrl());
    }
  }

  final History item;
}
