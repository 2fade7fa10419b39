package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.ArrayList;

/**
 * Rebuilds the list each time the history LiveData emits, then switches between the list and the
 * empty view.
 */
final class  HistoryObserver<T> implements Observer<ArrayList<History>> {
    public HistoryObserver(HistoryFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    final HistoryFragment fragment;
    final Context context;

    @Override
    public final void onChanged(ArrayList<History> arrayList) {
        // findCachedView returns null when the fragment has no view.
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
        e.c.b.i.a((Object) recyclerView, "recyclerView");
        // A new adapter is made on every change, so scroll position and row state reset each time.
        // The listener gets the same list the adapter shows.
        HistoryAdapter adapter = new HistoryAdapter();
        e.c.b.i.a((Object) arrayList, "historyList");
        adapter.setItems(arrayList);
        adapter.setButtonClickListener(new AddFavoriteListener(this, arrayList));
        recyclerView.setAdapter(adapter);
        // An empty list hides the RecyclerView (8 is View.GONE) and shows emptyView (0 is
        // View.VISIBLE); otherwise the reverse.
        if (arrayList.isEmpty()) {
            RecyclerView recyclerView2 = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
            e.c.b.i.a((Object) recyclerView2, "recyclerView");
            recyclerView2.setVisibility(8);
            TextView textView = (TextView) this.fragment.findCachedView(R.id.emptyView);
            e.c.b.i.a((Object) textView, "emptyView");
            textView.setVisibility(0);
            return;
        }
        RecyclerView recyclerView3 = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
        e.c.b.i.a((Object) recyclerView3, "recyclerView");
        recyclerView3.setVisibility(0);
        TextView textView2 = (TextView) this.fragment.findCachedView(R.id.emptyView);
        e.c.b.i.a((Object) textView2, "emptyView");
        textView2.setVisibility(8);
    }
}
