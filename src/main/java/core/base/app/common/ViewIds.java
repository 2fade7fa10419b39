/*
 * Holds seven generated view ids as static constants in a class with a private constructor, so
 * callers read them from one holder and never create an instance.
 */
package core.base.app.common;

import com.telsalix.android.easyqrscanner.R;

/**
 * The view ids that MainActivity and PopupDialogFragment look up.
 */
public final class ViewIds {
    public static final int viewPager = R.id.viewPager;
    public static final int adView = R.id.adView;
    public static final int tabLayout = R.id.tabLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int adContainer = R.id.adContainer;
    public static final int cancelButton = R.id.cancelButton;
    public static final int exitButton = R.id.exitButton;

    private ViewIds() {
    }
}
