/*
 * FragmentPagerAdapter over the lazily built array from TabFragmentsProvider. The count, titles
 * and fragments are all read by position from the same Pair array, so they always agree.
 */
package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主界面标签页的Fragment适配器
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final Lazy<Pair<String, Fragment>[]> fragments;

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        this.fragments = LazyKt.lazy(new TabFragmentsProvider(context));
    }

    private final Pair<String, Fragment>[] getFragments() {
        return this.fragments.getValue();
    }

    @Override
    public int getCount() {
        // Always 4 with this provider. The first read creates all four tab fragments.
        return getFragments().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //获取某个页面标题
        //取fragments数组中第position个Pair
        //返回Pair<String, Fragment>中的第一个元素
        return getFragments()[position].getFirst();
    }

    @Override
    public Fragment getItem(int position) {
        //获取某个Fragment
        //取fragments数组中第position个Pair
        //返回Pair<String, Fragment>中的第二个元素
        return getFragments()[position].getSecond();
    }
}
