/*
 * Shows the history list loaded with getFavorites(false) and offers a menu action that deletes it
 * after confirmation. At view creation it observes the view model's history LiveData through
 * HistoryObserver and then starts loadHistory, whose result arrives later on the main thread. The
 * view model is created lazily on first use and handed to the dialog handlers through viewModelOf.
 * Views found by id are cached and the cache is emptied in onDestroyView, so a recreated view is
 * looked up afresh.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.telsalix.android.easyqrscanner.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryFragment extends Fragment {

    /**
     * Resolved through ViewModelInitializer with this fragment as owner and no qualifier,
     * parameters or parameters definition.
     */
    private final Lazy<ViewModel> viewModel = LazyKt.lazy(new ViewModelInitializer(this, null, null, null));

    /**
     * Created on the first findCachedView call; maps layout ids to views of the current view.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * The first call resolves the model; later calls return the same instance held by the Lazy.
     */
    private final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        // With the fragment as LifecycleOwner, updates arrive only while the fragment is started
        // and the observer is removed when the fragment is destroyed; the view's context is handed
        // to the observer.
        getViewModel().getHistoryLiveData().observe(this, new HistoryObserver(this, context));
        // The loaded rows reach the observer through LoadHistoryConsumer setting historyLiveData.
        getViewModel().loadHistory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu is never called and the delete-all action does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.history_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Only the delete-all item opens the confirmation dialog; the no button has no listener,
        // so it just dismisses the dialog.
        if (menuItem.getItemId() == R.id.action_delete_all) {
            new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.delete_all_dialog_title))
                    .setMessage(getString(R.string.delete_all_history_dialog_message))
                    .setPositiveButton(getString(R.string.yes), new DeleteAllClickListener(this))
                    .setNegativeButton(getString(R.string.no), null)
                    .show();
        }
        // The superclass result is returned for every item, including delete-all, so the selection
        // is not reported as handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed view so views of the next view are looked up
        // again.
        clearViewCache();
    }

    /**
     * Static accessor used by the dialog click listeners in this package to reach the lazily
     * created view model.
     */
    public static final HistoryViewModel viewModelOf(HistoryFragment fragment) {
        return fragment.getViewModel();
    }

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(resId);
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed getView is null, and nothing is
            // cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Keeps the map for reuse and does nothing when no view was ever looked up.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
