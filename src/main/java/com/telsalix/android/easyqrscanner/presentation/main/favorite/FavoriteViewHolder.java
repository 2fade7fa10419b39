/*
 * Holds one favorite row and fills it in bind. It sets the URL text and the record's date, and
 * attaches click handlers to the favorite, search, copy and share buttons and to the row itself.
 * Each handler captures the record and the listener passed to bind, so rebinding a recycled row
 * replaces them all.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

  public FavoriteViewHolder(View view) {
    super(view);
    Intrinsics.checkParameterIsNotNull(view, "view");

    // This private field shadows the base class's public itemView, and both hold the same view.
    itemView = view;
  }

  private final View itemView;

  public final void bind(History history, FavoriteAdapter.FavoriteActionListener actionListener) {
    Intrinsics.checkParameterIsNotNull(history, "history");

    TextView urlView = itemView.findViewById(R.id.urlTextView);
    Intrinsics.checkExpressionValueIsNotNull(urlView, "view.urlTextView");
    urlView.setText(history.getUrl());

    TextView dateView = itemView.findViewById(R.id.dateTextView);
    Intrinsics.checkExpressionValueIsNotNull(dateView, "view.dateTextView");

    // Uses the device's default locale and time zone. The pattern gives a four-digit year, a
    // two-digit month and a two-digit day joined by hyphens.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    dateView.setText(format.format(history.getDate()));

    ImageView favoriteButton = itemView.findViewById(R.id.favoriteButton);
    favoriteButton.setOnClickListener(new FavoriteButtonClickListener(actionListener, history));

    // Tapping the row outside the buttons takes the same path as the search button: onSearchClick
    // with the URL.
    itemView.setOnClickListener(new ItemClickListener(actionListener, history));

    FrameLayout searchButton = itemView.findViewById(R.id.searchButton);
    searchButton.setOnClickListener(new SearchClickListener(actionListener, history));

    FrameLayout copyButton = itemView.findViewById(R.id.copyButton);
    copyButton.setOnClickListener(new CopyClickListener(actionListener, history));

    FrameLayout shareButton = itemView.findViewById(R.id.shareButton);
    shareButton.setOnClickListener(new ShareClickListener(actionListener, history));
  }
}
