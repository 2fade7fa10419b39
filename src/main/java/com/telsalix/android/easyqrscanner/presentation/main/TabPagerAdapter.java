package com.telsalix.android.easyqrscanner.presentation.main;

import android.content.Context;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import e.Pair;
import e.c.b.i;
import e.c.b.l;
import e.c.b.n;
import e.e.g_2;

/**
 * 主界面标签页的Fragment适配器
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    static final g_2[] delegatedProperties;
    private final e.c_2 fragments;

    static {
        g_2[] properties = new g_2[1];
        l property = new l(n.a(TabPagerAdapter.class), "fragments", "getFragments()[Lkotlin/Pair;");
        n.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        i.b(context, "context");
        i.b(fm, "fm");
        // Fragments are built on the first count, title or item request, then reused for this
        // adapter's lifetime.
        this.fragments = e.d_2.a(new TabFragmentsProvider(context));
    }

    private final Pair<String, Fragment>[] getFragments() {
        e.c_2 lazy = this.fragments;
        g_2 property = delegatedProperties[0];
        return (Pair[]) lazy.getValue();
    }

    @Override
    public int getCount() {
        // Always 4, the size of the array from TabFragmentsProvider.
        return getFragments().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //获取某个页面标题
        //取fragments数组中第position个Pair
        //返回Pair<String, Fragment>中的第一个元素
        return (CharSequence) getFragments()[position].c();
    }

    @Override
    public Fragment getItem(int position) {
        //获取某个Fragment
        //取fragments数组中第position个Pair
        //返回Pair<String, Fragment>中的第二个元素
        return (Fragment) getFragments()[position].d();
    }
}
