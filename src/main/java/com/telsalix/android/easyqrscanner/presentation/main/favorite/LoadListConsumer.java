/*
 * Receives each favorites list emitted by the database query and publishes it on the view model's
 * LiveData.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;
import java.util.List;

final class LoadListConsumer implements io.reactivex.functions.Consumer<List<History>> {
  LoadListConsumer(FavoriteViewModel viewModel) {
    this.viewModel = viewModel;
  }

  final FavoriteViewModel viewModel;

  @Override
  public final void accept(List<History> favoriteList) {
    // The list is copied into a new ArrayList because later removals edit the LiveData's list in
    // place.
    viewModel.getFavorites().setValue(new ArrayList<>(favoriteList));
  }
}
