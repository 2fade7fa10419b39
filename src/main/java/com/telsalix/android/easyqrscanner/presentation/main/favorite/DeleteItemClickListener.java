package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.content.DialogInterface;

import com.telsalix.android.easyqrscanner.data.History;

final class DeleteItemClickListener implements DialogInterface.OnClickListener {
  DeleteItemClickListener(
      RemoveFavoriteListener handler, History item) {
    this.handler = handler;
    this.item = item;
  }

  final RemoveFavoriteListener handler;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Calls remove, which clears the item's favorite flag and then removes the item from the shown
    // list.
    FavoriteFragment.viewModelOf(handler.host.fragment).remove(item);
  }

  final History item;
}
