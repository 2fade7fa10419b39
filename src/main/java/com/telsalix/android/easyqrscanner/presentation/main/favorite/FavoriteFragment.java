/*
 * Screen that lists favorite scan records. When the view is created, it observes the view model's
 * favorites LiveData with a FavoriteListObserver and then starts the load, so the list is drawn
 * when the result arrives. The options menu offers a delete-all action behind a confirmation
 * dialog. findCachedView gives the observer cached access to the layout's views until
 * onDestroyView clears the cache.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.telsalix.android.easyqrscanner.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteFragment extends androidx.fragment.app.Fragment {
  /**
   * The view model is resolved on first access through Koin, with no qualifier or parameters, and
   * is tied to this fragment as lifecycle owner.
   */
  private final Lazy<ViewModel> viewModel = LazyKt.lazy(new FavoriteViewModelInitializer(this, null, null, null));
  private HashMap<Integer, View> viewCache;

  // Accessor used by the dialog listeners.
  public static final FavoriteViewModel viewModelOf(FavoriteFragment fragment) {
    return fragment.getViewModel();
  }

  private final FavoriteViewModel getViewModel() {
    return (FavoriteViewModel)this.viewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy, and a recreated view must not be served from
    // them.
    this.clearViewCache();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_favorite, container, false);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Intrinsics.checkParameterIsNotNull(menu, "menu");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.favorite_menu, menu);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
    // started.
    this.getViewModel().getFavorites().observe(this, new FavoriteListObserver(this, context));
    // The observer is attached first, and the query result reaches it later on the main thread.
    this.getViewModel().loadFavorites();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Confirming calls deleteAll through DeleteAllClickListener, while the No button has no
    // listener and only closes the dialog.
    if (item.getItemId() == R.id.action_delete_all) {
      (new AlertDialog.Builder(this.getContext())).setTitle(this.getString(R.string.delete_all_dialog_title)).setMessage(this.getString(R.string.delete_all_favorite_dialog_message)).setPositiveButton(this.getString(R.string.yes), new DeleteAllClickListener(this)).setNegativeButton(this.getString(R.string.no), null).show();
    }

    // The super call runs for every item, including the delete-all item.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the delete-all item never appears.
    this.setHasOptionsMenu(true);
  }

  // Looks up views by id once and caches them until the view is destroyed.
  public View findCachedView(int viewId) {
    // The map is created on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = this.viewCache.get(viewId);
    if (view == null) {
      View root = this.getView();
      // getView is null before onCreateView and after the view is destroyed, and nothing is cached
      // in that case.
      if (root == null) {
        return null;
      } else {
        view = root.findViewById(viewId);
        // A null result is stored too, but the next call treats it as a miss and searches again.
        this.viewCache.put(viewId, view);
        return view;
      }
    } else {
      return view;
    }
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }
}
