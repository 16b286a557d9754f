// Stands in for FilePicker (com.ess.filepicker.adapter.FragmentPagerAdapter), which no registry
// here serves: pages of a ViewPager from a list of fragments, titled from a list of titles.
package com.ess.filepicker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
        return mTitles.get(position);
    }
}
