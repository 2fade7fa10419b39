/*
 * Runs on the main thread once the delete-all database call completes. It empties the cached
 * favorites list in place and publishes it again, so observers redraw an empty screen.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

final class ClearAllAction implements io.reactivex.functions.Action {
  ClearAllAction(FavoriteViewModel viewModel) {
    this.viewModel = viewModel;
  }

  final FavoriteViewModel viewModel;

  @Override
  public final void run() {
    androidx.lifecycle.MutableLiveData<ArrayList<History>> favorites = viewModel.getFavorites();
    ArrayList<History> list = viewModel.getFavorites().getValue();
    if (list != null) {
      list.clear();
    }
    // setValue runs even when the list is null, so observers are still notified.
    favorites.setValue(list);
  }
}
