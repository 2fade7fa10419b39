/*
 * Fills one history row with the URL text, the date as year-month-day, and five click handlers
 * that each capture the bound item and the adapter's listener. Each bind replaces every handler,
 * so a recycled row never acts on its previous item.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    private final View itemView;

    public HistoryViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    public final void bind(History history,
                         HistoryAdapter.ButtonClickListener listener) {
         Intrinsics.checkParameterIsNotNull(history, "history");

        TextView urlTextView = itemView.findViewById(R.id.urlTextView);
        urlTextView.setText(history.getUrl());
        TextView dateTextView = itemView.findViewById(R.id.dateTextView);
        // A new SimpleDateFormat is made on each bind, using the default locale and time zone, and
        // gives a zero-padded four-digit year, month and day.
        dateTextView.setText(new SimpleDateFormat("yyyy-MM-dd").format(history.getDate()));

        // A tap anywhere on the row outside the buttons acts like the search button, since
        // RowClickListener also calls onSearchClick.
        itemView.setOnClickListener(new  RowClickListener(listener, history));
        itemView.findViewById(R.id.favoriteButton).setOnClickListener(new  FavoriteClickListener(listener, history));
        itemView.findViewById(R.id.searchButton).setOnClickListener(new  SearchClickListener(listener, history));
        itemView.findViewById(R.id.copyButton).setOnClickListener(new  CopyClickListener(listener, history));
        // A null listener is stored as is; each handler checks for it on click.
        itemView.findViewById(R.id.shareButton).setOnClickListener(new  ShareClickListener(listener, history));
    }
}
