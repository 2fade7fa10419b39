/*
 * Feeds a list of History rows into a RecyclerView, inflating item_history for each row and
 * letting HistoryViewHolder fill in text and click handlers. The list and one ButtonClickListener
 * are held by the adapter and shared by every bound row. setItems swaps the list and redraws all
 * rows, and the listener has to be set before rows are bound for their buttons to respond.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<History> items = CollectionsKt.emptyList();

    private HistoryAdapter.ButtonClickListener buttonClickListener;

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The listener is captured at bind time, so a listener set after a row was bound reaches
        // that row only when it is bound again.
        holder.bind(items.get(position), buttonClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setItems(List<History> historyList) {
        Intrinsics.checkParameterIsNotNull(historyList, "historyList");
        items = historyList;
        // The whole list reference is replaced, so every row is redrawn instead of reporting
        // per-item changes.
        notifyDataSetChanged();
    }

    /**
     * Passing null throws; until this is called, buttonClickListener is null and every row's
     * handlers ignore clicks.
     */
    public final void setButtonClickListener(ButtonClickListener buttonClickListener) {
        Intrinsics.checkParameterIsNotNull(buttonClickListener, "buttonClickListener");
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Callbacks for a row's actions: onFavoriteClick gets the whole item, the other three only its
     * URL, and a tap on the row itself also goes to onSearchClick.
     */
    public interface ButtonClickListener {

        void onFavoriteClick(History item);

        void onShareClick(String url);

        void onSearchClick(String url);

        void onCopyClick(String url);
    }
}
