/*
 * Reacts to each new favorites list by building a fresh FavoriteAdapter over it and attaching that
 * adapter to the fragment's RecyclerView. It also switches between the list and the empty-state
 * text. Views come from the fragment's view cache, so a change must only arrive while the
 * fragment's view exists.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class FavoriteListObserver implements androidx.lifecycle.Observer<ArrayList<History>> {
  FavoriteListObserver(FavoriteFragment fragment, Context context) {
    this.fragment = fragment;
    this.context = context;
  }

  final FavoriteFragment fragment;
  final Context context;

  @Override
  public final void onChanged(ArrayList<History> favoriteList) {
    RecyclerView recyclerView = (RecyclerView)this.fragment.findCachedView(R.id.recyclerView);
    // Throws if the fragment's view is gone, because findCachedView then returns null.
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    // A new adapter on every change means the whole list is rebound each time.
    FavoriteAdapter adapter = new FavoriteAdapter();
    // This is the same list object the view model holds, so the adapter sees the view model's
    // later in-place edits.
    Intrinsics.checkExpressionValueIsNotNull(favoriteList, "favoriteList");
    adapter.setFavorites(favoriteList);
    adapter.setOnItemActionListener(new RemoveFavoriteListener(this, favoriteList));
    recyclerView.setAdapter(adapter);
    // An empty list hides the RecyclerView and shows emptyView; a non-empty list does the reverse.
    if (favoriteList.isEmpty()) {
      recyclerView.setVisibility(View.GONE);
      TextView emptyView = (TextView)this.fragment.findCachedView(R.id.emptyView);
      Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
      emptyView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      TextView emptyView = (TextView)this.fragment.findCachedView(R.id.emptyView);
      Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
      emptyView.setVisibility(View.GONE);
    }
  }
}
