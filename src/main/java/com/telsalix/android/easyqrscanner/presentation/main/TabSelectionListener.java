/*
 * Keeps the pager and the toolbar in step with taps on the TabLayout. On selection it moves the
 * ViewPager to the tab's position and sets the toolbar title from the adapter; reselect and
 * unselect only check their argument. Views come from MainActivity.findCachedView, so this must
 * run only after MainActivity.onCreate has set the content view.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.base.app.common.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * 切换监听程序
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final MainActivity activity;
    final TabPagerAdapter adapter;//适配器

    TabSelectionListener(MainActivity mainActivity, TabPagerAdapter tabPagerAdapter) {
        this.activity = mainActivity;
        this.adapter = tabPagerAdapter;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    /**
     * Uses tab.getPosition() both as pager position and as title index, so tabs and pages must keep
     * the same order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        ViewPager viewPager = (ViewPager) this.activity.findCachedView(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // Example: tapping the third tab (position 2) shows the favorite page, and the line below
        // sets the title_favorite string on the toolbar.
        viewPager.setCurrentItem(tab.getPosition());
        Toolbar toolbar = (Toolbar) this.activity.findCachedView(ViewIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle(this.adapter.getPageTitle(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
}
