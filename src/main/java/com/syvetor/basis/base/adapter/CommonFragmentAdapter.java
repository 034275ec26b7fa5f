/*
 * Feeds a ViewPager from a list of FragmentPage entries: the page count, fragment and tab title
 * are all read from the list at the given position. The adapter keeps the list reference it was
 * given, so the count is whatever the list holds when the pager asks. getItem returns the page's
 * own fragment instead of creating one.
 */
package com.syvetor.basis.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** ViewPager adapter over a list of fragment pages; only the current page is resumed. */
public class CommonFragmentAdapter<T extends FragmentPage> extends FragmentStatePagerAdapter {
    private final List<T> pages;

    public CommonFragmentAdapter(FragmentManager fragmentManager, List<T> pages) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title();
    }
}
