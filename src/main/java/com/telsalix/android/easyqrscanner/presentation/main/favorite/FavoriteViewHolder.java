package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.data.History;

import java.text.SimpleDateFormat;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

  public FavoriteViewHolder(View view) {
    super(view);
    e.c.b.i.b(view, "view");

    itemView = view;
  }

  private final View itemView;

  /**
   * Runs on every bind, so a recycled row has all its click listeners replaced with ones holding
   * the new item.
   */
  public final void bind(History history, FavoriteAdapter.FavoriteActionListener actionListener) {
    e.c.b.i.b(history, "history");

    TextView urlView = itemView.findViewById(R.id.urlTextView);
    e.c.b.i.a(urlView, "view.urlTextView");
    urlView.setText(history.getUrl());

    TextView dateView = itemView.findViewById(R.id.dateTextView);
    e.c.b.i.a(dateView, "view.dateTextView");

    // Year-month-day with two-digit month and day, in the default locale and time zone.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    dateView.setText(format.format(history.getDate()));

    ImageView favoriteButton = itemView.findViewById(R.id.favoriteButton);
    favoriteButton.setOnClickListener(new FavoriteButtonClickListener(actionListener, history));

    // Row taps and the search button both lead to onSearchClick with the url.
    itemView.setOnClickListener(new ItemClickListener(actionListener, history));

    FrameLayout searchButton = itemView.findViewById(R.id.searchButton);
    searchButton.setOnClickListener(new SearchClickListener(actionListener, history));

    FrameLayout copyButton = itemView.findViewById(R.id.copyButton);
    copyButton.setOnClickListener(new CopyClickListener(actionListener, history));

    FrameLayout shareButton = itemView.findViewById(R.id.shareButton);
    shareButton.setOnClickListener(new ShareClickListener(actionListener, history));
  }
}
