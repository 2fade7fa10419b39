package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

final class ClearAllAction implements d.a.d.a_2 {
  ClearAllAction(FavoriteViewModel viewModel) {
    this.viewModel = viewModel;
  }

  final FavoriteViewModel viewModel;

  /**
   * Runs after the delete finishes; empties the current list in place and hands the same list
   * back, or null if there is none.
   */
  @Override
  public final void run() {
    androidx.lifecycle.r<ArrayList<History>> favorites = viewModel.getFavorites();
    ArrayList<History> list = (ArrayList<History>) viewModel.getFavorites().a();
    if (list != null) {
      list.clear();
    }
    favorites.a(list);
  }
}
