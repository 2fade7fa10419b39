package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.List;

/**
 * Adapter for history rows; every bind hands the current click listener to the row's holder.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

    private List<History> items = e.a.g_2.a();

    private HistoryAdapter.ButtonClickListener buttonClickListener;

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.c.b.i.b(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        e.c.b.i.a((Object) view, "view");
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        e.c.b.i.b(holder, "holder");
        // Position indexes items directly, so items must not change size without a notify call.
        // The listener is null until setButtonClickListener runs, and the click classes skip null.
        holder.bind(items.get(position), buttonClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(List<History> historyList) {
        e.c.b.i.b(historyList, "historyList");
        // The list is kept by reference, not copied. notifyDataSetChanged redraws every row, since
        // no per-item change is computed.
        items = historyList;
        notifyDataSetChanged();
    }

    public final void setButtonClickListener(ButtonClickListener buttonClickListener) {
        e.c.b.i.b(buttonClickListener, "buttonClickListener");
        // Only rows bound after this call get the new listener; rows already on screen keep the
        // one they were bound with.
        this.buttonClickListener = buttonClickListener;
    }

    public interface ButtonClickListener {

        void onFavoriteClick(History item);

        void onShareClick(String url);

        void onSearchClick(String url);

        void onCopyClick(String url);
    }
}
