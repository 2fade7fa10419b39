/*
 * Reacts to each new history list by building a fresh HistoryAdapter for the fragment's
 * RecyclerView and switching between the list and an empty-state text. A new adapter and click
 * listener are made on every emission, and the click listener gets the same list instance the
 * adapter shows.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class HistoryObserver implements Observer<ArrayList<History>> {
    public HistoryObserver(HistoryFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    final HistoryFragment fragment;
    final Context context;

    @Override
    public final void onChanged(ArrayList<History> historyList) {
        // findCachedView returns null when the fragment has no view, and the following not-null
        // check then throws.
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Each emission gets its own adapter holding this exact list object, not a copy.
        HistoryAdapter adapter = new HistoryAdapter();
        Intrinsics.checkExpressionValueIsNotNull(historyList, "historyList");
        adapter.setItems(historyList);
        // The listener is paired with this observer and receives the same list the adapter
        // displays.
        adapter.setButtonClickListener(new AddFavoriteListener(this, historyList));
        recyclerView.setAdapter(adapter);
        // An empty list hides the RecyclerView and shows emptyView; otherwise the reverse.
        if (historyList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            TextView emptyView = (TextView) this.fragment.findCachedView(R.id.emptyView);
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        TextView emptyView = (TextView) this.fragment.findCachedView(R.id.emptyView);
        Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
        emptyView.setVisibility(View.GONE);
    }
}
