/*
 * Builds a tab strip over a swipeable pager, with one page of channel content per tab. The
 * constructor fills a fixed list of title/channel pairs. Each time the view is created,
 * onViewCreated copies that list into the displayed list and gives every entry a fresh
 * TabNewsItemFragment with refresh enabled. It then hands the list to a state pager adapter that
 * the TabLayout mirrors. A boolean argument set by newInstance decides whether a spacer view is
 * sized to the system status bar height.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatusBarUtils3;

public class TabNewsFragment extends LayoutBaseFragment {

    private ViewPager viewPager;
    private TabLayout newTopTab;
    //绿色版
    private final List<TabItem> GREEN_TABS = new ArrayList<>();
    //展示的Tab
    private final List<TabItem> SHOW_TABS = new ArrayList<>();

    /**
     * Adds eleven tab entries, each built from two decoded strings (title, then channel). The list
     * belongs to this instance, so it is rebuilt whenever the fragment is constructed again.
     */
    public TabNewsFragment() {
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        GREEN_TABS.add(new TabItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Shorthand for newInstance(false), so the status bar spacer keeps its layout height.
     */
    public static TabNewsFragment newInstance() {
        return newInstance(false);
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_fragment_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.tab_news_view_pager);
        newTopTab = view.findViewById(R.id.news_top_tab);
        View vDivider = view.findViewById(R.id.v_divider);
        // Resizes the spacer only when arguments exist and the flag is true; a missing key falls
        // back to false.
        if (getArguments() != null &&
                getArguments().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            View statusBar = view.findViewById(R.id.status_bar);
            statusBar.getLayoutParams().height = StatusBarUtils3.getStatusBarHeight(getActivity());
        }
        vDivider.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        // Clearing first matters because onViewCreated can run again on the same instance when its
        // view is recreated; without it, addAll would repeat all eleven tabs and leave twenty-two.
        SHOW_TABS.clear();
        SHOW_TABS.addAll(GREEN_TABS);
        // Every view creation replaces each entry's fragment with a new one, so the adapter only
        // ever returns fragments made for the current view.
        for (int index = 0; index < SHOW_TABS.size(); index++) {
            TabItem tabItem = SHOW_TABS.get(index);
            tabItem.fragment = TabNewsItemFragment.newInstance(tabItem.channel, true);
        }
        // The adapter keeps SHOW_TABS itself rather than a copy, so the list must be complete
        // before the adapter is attached.
        TabPagerAdapter adapter = new TabPagerAdapter(this, SHOW_TABS);
        viewPager.setAdapter(adapter);
        // Builds one tab per adapter page and labels it from getPageTitle, so tab order follows
        // the list order.
        newTopTab.setupWithViewPager(viewPager);
    }

    /**
     * The same decode call is used as the key both here and in onViewCreated, so the two must stay
     * identical or the flag reads as false.
     */
    public static TabNewsFragment newInstance(boolean paddingStatusBar) {
        TabNewsFragment fragment = new TabNewsFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), paddingStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    static class TabPagerAdapter extends FragmentStatePagerAdapter {

        private final List<TabItem> tabs;

        /**
         * Uses the host's child fragment manager, so the pages are nested inside this fragment and
         * follow its lifecycle.
         */
        public TabPagerAdapter(@NonNull Fragment fragment, List<TabItem> tabs) {
            //初始化并赋值
            super(fragment.getChildFragmentManager());
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already prepared in onViewCreated rather than creating one, so
            // every entry's fragment must be set first.
            return tabs.get(position).fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        public List<TabItem> getTabs() {
            return tabs;
        }
    }

    /**
     * Holds a displayed title and the channel passed to the page. The fragment field stays null
     * until the host's onViewCreated fills it.
     */
    public static class TabItem {
        public String title;
        public String channel;
        public Fragment fragment;

        public TabItem(String title, String channel) {
            this.title = title;
            this.channel = channel;
        }
    }
}
