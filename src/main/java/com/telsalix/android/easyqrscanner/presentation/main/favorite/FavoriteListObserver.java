package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

/**
 * Each new list replaces the adapter entirely; the adapter holds the very list the view model
 * later edits in place.
 */
final class FavoriteListObserver<T> implements androidx.lifecycle.Observer<ArrayList<History>> {
  FavoriteListObserver(FavoriteFragment fragment, Context context) {
    this.fragment = fragment;
    this.context = context;
  }

  final FavoriteFragment fragment;
  final Context context;

  @Override
  public final void onChanged(ArrayList<History> favoriteList) {
    RecyclerView recyclerView = (RecyclerView)this.fragment.findCachedView(R.id.recyclerView);
    e.c.b.i.a(recyclerView, "recyclerView");
    FavoriteAdapter adapter = new FavoriteAdapter();
    e.c.b.i.a(favoriteList, "favoriteList");
    adapter.setFavorites(favoriteList);
    FavoriteAdapter.FavoriteActionListener favoriteActionListener =
        new RemoveFavoriteListener(this, favoriteList);
    adapter.setOnItemActionListener(favoriteActionListener);
    recyclerView.setAdapter(adapter);
    // An empty list hides the RecyclerView (8 is View.GONE) and shows emptyView (0 is
    // View.VISIBLE); a non-empty list does the reverse.
    if (favoriteList.isEmpty()) {
      RecyclerView listView = (RecyclerView)this.fragment.findCachedView(R.id.recyclerView);
      e.c.b.i.a(listView, "recyclerView");
      listView.setVisibility(8);
      TextView emptyView = (TextView)this.fragment.findCachedView(R.id.emptyView);
      e.c.b.i.a(emptyView, "emptyView");
      emptyView.setVisibility(0);
    } else {
      RecyclerView listView = (RecyclerView)this.fragment.findCachedView(R.id.recyclerView);
      e.c.b.i.a(listView, "recyclerView");
      listView.setVisibility(0);
      TextView emptyView = (TextView)this.fragment.findCachedView(R.id.emptyView);
      e.c.b.i.a(emptyView, "emptyView");
      emptyView.setVisibility(8);
    }
  }
}
