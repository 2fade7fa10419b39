/*
 * Dialog shown on Back that hosts an AdView owned by MainActivity. setPopupAdView has to be called
 * before the view is created. onViewCreated moves the ad into the adContainer frame and wires the
 * cancel and exit buttons, and onDismiss takes the ad back out and drops the reference. Views are
 * memoized per inflated hierarchy, and that cache is cleared in onDestroyView.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdView;
import com.telsalix.android.easyqrscanner.R;

import core.base.app.common.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 返回键时弹出的对话框，内含弹窗广告
 */
public final class PopupDialogFragment extends DialogFragment {
    private AdView popupAdView;
    private HashMap<Integer, View> viewCache;

    /**
     * A view can have only one parent, so the AdView is detached from any earlier parent before it
     * is added. Without addView the call would throw. If no ad was set, the container stays empty.
     */
    private final void attachAdView() {
        if (this.popupAdView != null) {
            ViewParent parent = this.popupAdView.getParent();
            //广告view已有父容器时先将其移除
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.popupAdView);
            }
            ((FrameLayout) findCachedView(ViewIds.adContainer)).addView(this.popupAdView);
        }
    }

    /**
     * Returns null without caching before onCreateView or once the view is gone. Otherwise it
     * memoizes the same way MainActivity.findCachedView does.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a later view does not get views from the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_popup_dialog, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        attachAdView();
        ((Button) findCachedView(ViewIds.cancelButton)).setOnClickListener(new CancelClickListener(this));
        ((Button) findCachedView(ViewIds.exitButton)).setOnClickListener(ExitClickListener.INSTANCE);
    }

    public final void setPopupAdView(AdView adView) {
        Intrinsics.checkParameterIsNotNull(adView, "popupAdView");
        this.popupAdView = adView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Removing the shared AdView from the container lets MainActivity attach it to the next
        // popup without a parent conflict.
        if (this.popupAdView != null) {
            ((FrameLayout) findCachedView(ViewIds.adContainer)).removeView(this.popupAdView);
        }
        // Dropping the reference makes a second dismiss leave the ad alone.
        this.popupAdView = null;
    }
}
