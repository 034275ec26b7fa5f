/*
 * Builds a tabbed news page on its own layout. onViewCreated optionally sizes a status-bar spacer
 * from an argument flag, then requests a channel list from the component news service with a
 * ChannelListCallback4 wrapping this fragment. A list passed to onChannelsLoaded goes to
 * addChannelTabs. That method makes a TabInfo4 and an item fragment for each entry containing the
 * decoded separator, then binds SHOW_TABS to the ViewPager via a new TabPagerAdapter4. The
 * TabLayout then takes its tabs from the pager. Fragment and adapter share the same SHOW_TABS list
 * object.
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
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.flags.bean.ChannelRequest;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.ConfigHolder;
import unnamed.StatusBarUtils3;

public class TabBaiduNewsFragment4 extends LayoutBaseFragment {

    private ViewPager viewPager;
    private TabLayout newTopTab;
    /**
     * Current tabs. The list is rebuilt on each channel list and shared by reference with the
     * adapter, so the pager's count and titles come straight from it.
     */
    private final List<TabBaiduNewsFragment4.TabInfo4> SHOW_TABS = new ArrayList<>();

    /**
     * Creates the page with no status-bar spacer, as newInstance(false) does.
     */
    public static TabBaiduNewsFragment4 newInstance() {
        return newInstance(false);
    }


    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_fragment_layout_4;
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
        View divider = view.findViewById(R.id.v_divider);
        // Without arguments, as when the fragment is created outside newInstance, the spacer keeps
        // the height set in the layout.
        if (getArguments() != null) {
            boolean topMarginStatusBar = getArguments().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), false);
            if (topMarginStatusBar) {
                // Reserve room for the status bar at the top of the page
                View statusContent = view.findViewById(R.id.status_bar);
                statusContent.getLayoutParams().height = StatusBarUtils3.getStatusBarHeight(getActivity());
            }
        }
        divider.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        // The request combines the app id from the shared config with a decoded key.
        ChannelRequest request = new ChannelRequest();
        request.appId = ConfigHolder.getInstance().getConfig().getAppId();
        request.key = StringDecoder.decode(new byte[]{}
                , new byte[]{});

        // Tabs appear only after a list reaches onChannelsLoaded. That path uses viewPager and
        // newTopTab, which are bound above.
        ComponentManager.ComponentExecutorProvider.getInstance().getNewsService().loadChannels(getContext(), request, new ChannelListCallback4(this));
    }


    /**
     * Turns raw channel entries into tabs. A null list changes nothing, and entries without the
     * separator produce no tab. The result is null, standing in for Kotlin Unit.
     */
    private Unit addChannelTabs(List<String> channels) {
        if (channels != null) {
            SHOW_TABS.clear();
            for (String key : channels) {
                if (key.contains(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    // Each entry holds a tab title followed by its channel
                    String[] strings = key.split(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    // The separator is applied as a regex by split. Example: an entry of title,
                    // separator, channel gives title as part 0 and channel as part 1; later parts
                    // are dropped.
                    TabInfo4 tabInfo = new TabInfo4(strings[0], strings[1]);
                    // The whole entry, separator included, goes to the item fragment as its
                    // channel, together with needRefresh true and two decoded position strings.
                    tabInfo.fragment = TabBaiduNewsItemFragment.newInstance(key, true, StringDecoder.decode(new byte[]{}
                            , new byte[]{}), StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    SHOW_TABS.add(tabInfo);
                }
            }
            // Each rebuild installs a fresh adapter, so the pager starts over with the new item
            // fragments.
            TabBaiduNewsFragment4.TabPagerAdapter4 adapter = new TabBaiduNewsFragment4.TabPagerAdapter4(this, SHOW_TABS);
            viewPager.setAdapter(adapter);
            // Sized from the raw entry count, skipped ones included. With 3 entries the limit is
            // 2, so every page stays alive; a value under 1 falls back to the ViewPager default of
            // 1.
            viewPager.setOffscreenPageLimit(channels.size() - 1);
            // Links tabs to pages; each tab's text comes from getPageTitle.
            newTopTab.setupWithViewPager(viewPager);
        }
        return null;
    }

    /**
     * State pager reading pages and titles from the shared TabInfo4 list instead of creating
     * fragments itself.
     */
    static class TabPagerAdapter4 extends FragmentStatePagerAdapter {
        private final List<TabBaiduNewsFragment4.TabInfo4> tabs;


        public TabPagerAdapter4(@NonNull Fragment fragment, List<TabBaiduNewsFragment4.TabInfo4> tabs) {
            // Item fragments go into the host's child fragment manager, tying them to this
            // fragment rather than the activity.
            super(fragment.getChildFragmentManager());
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            // Hands back the fragment prebuilt in addChannelTabs; the pager calls this when it
            // needs that page.
            return tabs.get(position).fragment;
        }

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        public List<TabBaiduNewsFragment4.TabInfo4> getTabs() {
            return tabs;
        }
    }

    /**
     * Holds one tab's title, channel and displayed fragment. The fragment is filled in after
     * construction.
     */
    public static class TabInfo4 {
        public String channel;
        public String title;
        public Fragment fragment;

        public TabInfo4(String title, String channel) {
            this.title = title;
            this.channel = channel;
        }
    }

    /**
     * Saves the flag under a decoded key that onViewCreated reads back, with false as the default.
     */
    public static TabBaiduNewsFragment4 newInstance(boolean topMarginStatusBar) {
        TabBaiduNewsFragment4 fragment = new TabBaiduNewsFragment4();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}
                , new byte[]{}), topMarginStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Entry point for a channel list. It delegates to addChannelTabs and returns null as Kotlin
     * Unit.
     */
    public Unit onChannelsLoaded(List<String> list) {
        addChannelTabs(list);
        return null;
    }

}
