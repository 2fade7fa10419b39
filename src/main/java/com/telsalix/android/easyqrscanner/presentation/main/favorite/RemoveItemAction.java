package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

final class RemoveItemAction implements d.a.d.a_2 {
  RemoveItemAction(FavoriteViewModel viewModel, History item) {
    this.viewModel = viewModel;
    this.item = item;
  }

  final FavoriteViewModel viewModel;

  @Override
  public final void run() {
    androidx.lifecycle.r<ArrayList<History>> favorites = viewModel.getFavorites();
    ArrayList<History> list = (ArrayList<History>) viewModel.getFavorites().a();
    if (list != null) {
      list.remove(item);
    }
    favorites.a(list);
  }

  final History item;
}
