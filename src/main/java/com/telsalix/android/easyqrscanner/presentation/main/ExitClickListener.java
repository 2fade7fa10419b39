package com.telsalix.android.easyqrscanner.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Exit button of the back-press popup: finishes the activity that shows the clicked view.
 */
final class ExitClickListener implements View.OnClickListener {
    public static final ExitClickListener INSTANCE = new ExitClickListener();

    private ExitClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // The dialog's views sit in a themed wrapper around the activity.
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
