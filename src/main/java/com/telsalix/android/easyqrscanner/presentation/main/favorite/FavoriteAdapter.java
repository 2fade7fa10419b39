/*
 * RecyclerView adapter that shows favorite History records, one item_favorite row each. It passes
 * every row the same action listener, so button taps go back to the screen. setFavorites swaps in
 * the whole list and redraws every row. setOnItemActionListener must be called before rows are
 * bound, because bind captures whatever listener is set at that moment.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

  /**
   * Callbacks a row raises: onFavoriteClick receives the whole record, and the others receive only
   * its URL.
   */
  public interface FavoriteActionListener {

    void onFavoriteClick(History history);

    void onShareClick(String string);

    void onSearchClick(String string);

    void onCopyClick(String string);
  }

  /**
   * Starts empty, so getItemCount is zero until setFavorites is called.
   */
  private List<History> favorites = CollectionsKt.emptyList();
  private FavoriteActionListener actionListener;

  /* public methods */

  public final void setFavorites(List<History> favoriteHistoryList) {
    Intrinsics.checkParameterIsNotNull(favoriteHistoryList, "favoriteHistoryList");
    // The list is kept by reference, not copied, so later in-place edits to it show up on the next
    // bind.
    favorites = favoriteHistoryList;

    // Rebinds every row, since no per-item change is worked out.
    notifyDataSetChanged();
  }

  public final void setOnItemActionListener(
      FavoriteActionListener buttonClickListener) {
    Intrinsics.checkParameterIsNotNull(buttonClickListener, "buttonClickListener");

    actionListener = buttonClickListener;
  }

  /* implementation of RecyclerView.Adapter<FavoriteViewHolder> */

  @Override
  public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = inflater.inflate(R.layout.item_favorite, parent, false);
    return new FavoriteViewHolder(view);
  }

  @Override
  public void onBindViewHolder(FavoriteViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // position must be below favorites.size(), the count that getItemCount() reports.
    History history = favorites.get(position);
    holder.bind(history, actionListener);
  }

  @Override
  public int getItemCount() {
    return favorites.size();
  }
}
