/*
 * Builds the title and fragment pairs for the main tabs in pager order: QR reader, history,
 * favorite, settings. TabPagerAdapter wraps this in a Kotlin lazy, so the four fragments and their
 * localized titles are created once, on the adapter's first call to getCount, getPageTitle or
 * getItem.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteFragment;
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryFragment;
import com.telsalix.android.easyqrscanner.presentation.main.reader.QrReaderFragment;
import com.telsalix.android.easyqrscanner.presentation.main.settings.SettingsFragment;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 将Fragment和title绑定，起一个组的作用
 */
final class TabFragmentsProvider extends Lambda<Pair<String, Fragment>[]> implements Function0<Pair<String, Fragment>[]> {
    final Context context;

    TabFragmentsProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Pair<String, Fragment>[] invoke() {
        // The array index is the page position. MainActivity relies on index 0 for the first
        // toolbar title, and on index 1 as the start tab for Launcher.createIntent.
        return new Pair[]{TuplesKt.to(this.context.getString(R.string.title_qr_reader), new QrReaderFragment()), TuplesKt.to(this.context.getString(R.string.title_history), new HistoryFragment()), TuplesKt.to(this.context.getString(R.string.title_favorite), new FavoriteFragment()), TuplesKt.to(this.context.getString(R.string.title_settings), new SettingsFragment())};
    }
}
