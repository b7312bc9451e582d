/*
 * Adapter that shows one BaseFragment per page, in list order, and takes each page's tab title
 * from the array at the same position.
 */
package com.zenbeno.libs.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenbeno.libs.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment, titled from titles (read by tab strips through getPageTitle).
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    /**
     * Read by page position like fragments; it needs at least as many entries as there are
     * fragments.
     */
    private final String[] titles;

    public TabViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
