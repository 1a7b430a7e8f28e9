/*
 * Serves a FragmentPagerAdapter from a fragment list supplied by the caller; the list's size sets
 * the page count.
 */
package com.dravinia.shangjiemerchant.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; titles may be null when the pages show none.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so later changes to the caller's list show up here.
     */
    private List<Fragment> mFragments;
    private String[] mTitles;

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the array needs at least as many entries as there are fragments,
        // or a page past its end throws ArrayIndexOutOfBoundsException.
        return mTitles == null ? null : mTitles[position];
    }
}
