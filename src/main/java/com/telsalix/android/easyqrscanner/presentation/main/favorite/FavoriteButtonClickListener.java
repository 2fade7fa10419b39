/*
 * Click handler for a row's favorite button that passes the whole History record, not just its
 * URL, to the adapter's action listener.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.View;

import com.telsalix.android.easyqrscanner.data.History;

final class FavoriteButtonClickListener implements View.OnClickListener {
  FavoriteButtonClickListener(FavoriteAdapter.FavoriteActionListener listener, History item) {
    this.listener = listener;
    this.item = item;
  }

  final FavoriteAdapter.FavoriteActionListener listener;

  @Override
  public final void onClick(View it) {
    // Null when the adapter had no listener at bind time, and the tap is then ignored.
    if (this.listener != null) {
      this.listener.onFavoriteClick(this.item);
    }
  }

  final History item;
}
