package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telsalix.android.easyqrscanner.R;
import com.telsalix.android.easyqrscanner.presentation.main.favorite.FavoriteFragment;
import com.telsalix.android.easyqrscanner.presentation.main.addfavorite.HistoryFragment;
import com.telsalix.android.easyqrscanner.presentation.main.reader.QrReaderFragment;
import com.telsalix.android.easyqrscanner.presentation.main.settings.SettingsFragment;

import e.Pair;
import e.c.b.j;
import e.i;

/**
 * 将Fragment和title绑定，起一个组的作用
 */
final class TabFragmentsProvider extends j implements e.c.a.a_2 {
    final Context context;

    TabFragmentsProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Order fixes the page positions: reader 0, history 1, favorite 2, settings 3. Each call
     * builds new fragments, so the adapter's lazy holder keeps just one set.
     */
    @Override
    public final Pair<String, Fragment>[] b() {
        return new Pair[]{i.a(this.context.getString(R.string.title_qr_reader), new QrReaderFragment()), i.a(this.context.getString(R.string.title_history), new HistoryFragment()), i.a(this.context.getString(R.string.title_favorite), new FavoriteFragment()), i.a(this.context.getString(R.string.title_settings), new SettingsFragment())};
    }
}
