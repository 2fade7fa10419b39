/*
 * Click handler for the popup dialog's cancel button. It only dismisses the owning
 * PopupDialogFragment, whose onDismiss then takes the shared ad view back out.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import android.view.View;

//检测用户取消关闭操作
final class CancelClickListener implements View.OnClickListener {
    final PopupDialogFragment fragment;

    CancelClickListener(PopupDialogFragment popupDialogFragment) {
        this.fragment = popupDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
