/*
 * Stand-in for the com.ming.tabview tab library, which no registry serves: the fragments of the tabs,
 * one page each, in tab order (see TabContainerView).
 */
package com.ming.tabview.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private int offscreenPageLimit = 1;

    public FragmentTabAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /** How many pages beside the shown one are kept alive. */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }
}
