/*
 * Main screen of the app. A ViewPager of four tab fragments from TabPagerAdapter is kept in step
 * with a TabLayout, the toolbar shows the current tab's title, a banner ad loads, and a
 * medium-rectangle ad is preloaded to be shown in a PopupDialogFragment when Back is pressed.
 * onCreate requests camera permission, wires the pager and tabs, picks the starting tab from
 * EXTRA_START_TAB and loads both ads, and onNewIntent selects the tab again. Views are looked up
 * once and memoized through findCachedView, and Launcher builds the intents that open this
 * activity.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.android.easyqrscanner.R;

import core.base.app.common.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 主程序入口
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Created in loadPopupAd during onCreate and passed by showPopup to each new
     * PopupDialogFragment, so every popup reuses this one AdView.
     */
    private AdView popupAdView;
    private HashMap<Integer, View> viewCache;//view缓存

    /**
     * Companion-style holder for the static launch helpers, used as
     * MainActivity.Companion.start(context) or MainActivity.Companion.createIntent(context).
     */
    public static final MainActivity.Launcher Companion = new MainActivity.Launcher(null);

    /**
     * A null intent or a missing extra both select tab 0. Launcher.createIntent sets 1, which is
     * the history page in TabFragmentsProvider's order.
     */
    private final void selectTabFromIntent(Intent intent) {
        int startTab;
        if (intent != null) {
            startTab = intent.getIntExtra("EXTRA_START_TAB", 0);
        } else {
            startTab = 0;
        }
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // When the position changes, the page change listener installed in onCreate moves the
        // TabLayout selection, and that in turn notifies TabSelectionListener, which updates the
        // toolbar title.
        viewPager.setCurrentItem(startTab);
    }

    private final void loadPopupAd() {
        // Each call creates a new AdView and starts loading it here in onCreate, before any popup
        // is shown.
        this.popupAdView = new AdView(this);
        popupAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The AdView needs its size and ad unit id set before loadAd.
        popupAdView.setAdUnitId(getString(R.string.ad_popup_banner_id));
        Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "G");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        popupAdView.loadAd(builder.build());
    }

    private final void loadBannerAd() {
        Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "G");
        // Same G-rated request as in loadPopupAd, loaded into the banner view taken from the
        // layout.
        AdView adView = (AdView) findCachedView(ViewIds.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        adView.loadAd(builder.build());
    }

    private final void showPopup() {
        //获取管理器
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
        // popupAdView is null only if loadPopupAd has not run. In that case the method throws
        // UninitializedPropertyAccessException instead of showing an empty dialog.
        AdView adView = this.popupAdView;
        if (adView != null) {
            popupDialogFragment.setPopupAdView(adView);
            // The class's simple name serves as the fragment tag.
            popupDialogFragment.show(supportFragmentManager, PopupDialogFragment.class.getSimpleName());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupAdView");
            throw null;
        }
    }

    /**
     * Memoizes findViewById by id. A null lookup is stored too, but because get then returns null,
     * the next call searches again. The cache is never cleared, so it holds views for the rest of
     * the activity's life after setContentView.
     */
    public View findCachedView(int id) {
        //如果缓存的view为null则声明一个新的HashMap
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        //先从缓存中获取view
        View childAt = this.viewCache.get(id);
        if (childAt == null) {
            //缓存中没有找到则直接通过findViewById查找并放入缓存
            childAt = findViewById(id);
            this.viewCache.put(id, childAt);
        }
        return childAt;
    }

    /**
     * super.onBackPressed is not called, so Back never finishes the activity here; it only opens
     * the popup dialog.
     */
    public void onBackPressed() {
        showPopup();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        //申请相机权限
        String[] permissions = {"android.permission.CAMERA"};
        // Request code 1 is matched in onRequestPermissionsResult. The request runs on every
        // onCreate, including after the activity is recreated.
        ActivityCompat.requestPermissions(this, permissions, 1);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // A limit of 4 is larger than the three other pages, so every one of the four pages stays
        // created whichever page is current.
        viewPager.setOffscreenPageLimit(4);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        //使用fragment的适配器
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, supportFragmentManager);
        viewPager.setAdapter(tabPagerAdapter);
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tabLayout);
        // Swipes update the tab strip through this listener, and tab taps update the pager through
        // TabSelectionListener, keeping the two in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, tabPagerAdapter));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // Starts with page 0's title. If selectTabFromIntent picks another page, the tab selection
        // path replaces it.
        toolbar.setTitle(tabPagerAdapter.getPageTitle(0));
        setSupportActionBar(toolbar);
        selectTabFromIntent(getIntent());
        loadBannerAd();
        loadPopupAd();
    }

    //activity收到新的Intent时根据其中的标签页切换页面
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With FLAG_ACTIVITY_SINGLE_TOP from createIntent, an instance already on top receives the
        // intent here instead of a new activity being created.
        selectTabFromIntent(intent);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Only the camera request from onCreate uses code 1. A denial just shows a toast, and the
        // activity carries on.
        if (requestCode == 1) {
            // An empty result array counts as a denial as well.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied to camera", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Builds an intent that reopens the main screen on tab 1. NEW_TASK allows starting it from
         * a non-activity context, and SINGLE_TOP sends it to onNewIntent when this activity is
         * already on top.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_START_TAB", 1);
            return intent;
        }

        /**
         * Starts a fresh MainActivity: CLEAR_TASK together with NEW_TASK wipes the existing task
         * first. No tab extra is set, so page 0 opens.
         */
        public final void start(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

        /**
         * The marker parameter only separates this constructor from the private one; it is used to
         * build the static Companion field.
         */
        public /* synthetic */ Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
