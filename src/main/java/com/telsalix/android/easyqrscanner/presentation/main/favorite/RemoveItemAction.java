/*
 * Runs on the main thread after one record's favorite update completes. It removes that record
 * from the shown list and publishes the list again.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

final class RemoveItemAction implements io.reactivex.functions.Action {
  RemoveItemAction(FavoriteViewModel viewModel, History item) {
    this.viewModel = viewModel;
    this.item = item;
  }

  final FavoriteViewModel viewModel;

  @Override
  public final void run() {
    androidx.lifecycle.MutableLiveData<ArrayList<History>> favorites = viewModel.getFavorites();
    ArrayList<History> list = viewModel.getFavorites().getValue();
    if (list != null) {
      // ArrayList.remove matches by History.equals. If no element matches, the list is unchanged
      // but is still published again.
      list.remove(item);
    }
    favorites.setValue(list);
  }

  final History item;
}
