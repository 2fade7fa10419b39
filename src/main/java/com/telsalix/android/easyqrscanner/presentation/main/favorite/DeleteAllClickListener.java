/*
 * Positive-button handler of the delete-all dialog that asks the fragment's view model to delete
 * the favorite records.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.content.DialogInterface;

final class DeleteAllClickListener implements DialogInterface.OnClickListener {
  DeleteAllClickListener(FavoriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    FavoriteFragment.viewModelOf(fragment).deleteAll();
  }

  final FavoriteFragment fragment;
}
