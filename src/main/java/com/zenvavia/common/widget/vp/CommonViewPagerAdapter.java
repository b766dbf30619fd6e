/*
 * Serves fragments from a caller-supplied list to FragmentPagerAdapter, which asks getItem only
 * for a page it has not created yet.
 */
package com.zenvavia.common.widget.vp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order.
 */
public class CommonViewPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments;

    public CommonViewPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        // The list is kept by reference, so the caller's later changes to it change the page
        // count.
        mFragments = fragments;
    }

    @Override
    public T getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
