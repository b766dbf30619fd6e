/*
 * Adds tab titles to the shared fragment pager adapter.
 */
package com.rennefen.guanghetech.module.bbs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.rennefen.guanghetech.widget.CommonFragmentViewPagerAdapter;

import java.util.List;

/**
 * Forum pages with their tab titles, in the same order.
 */
public class BBSFragmentAdapter extends CommonFragmentViewPagerAdapter {
    private List<String> titles;

    public BBSFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to the fragments by index, so titles needs an entry for every page
        // position, or this throws.
        return titles.get(position);
    }
}
