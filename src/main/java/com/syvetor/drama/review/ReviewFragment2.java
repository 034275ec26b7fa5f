/*
 * Builds a two-page screen whose tab bar is a RecyclerView laid out as one grid row, a cell per
 * page, kept in step with a ViewPager. initView and then initData fill the tabs list, whose
 * TabItem objects feed both the tab adapter and the pager adapter. Each item's mutable selected
 * flag sets its tab's icon and text colour. Taps and swipes both go through setCurrentItem, which
 * pauses or resumes a video fragment, moves the pager and rebinds only the tabs whose selection
 * changed.
 */
package com.syvetor.drama.review;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.syvetor.basis.base.adapter.CommonFragmentAdapter;
import com.syvetor.basis.base.adapter.FragmentTabEntry;
import com.syvetor.basis.base.fragment.BaseFragment;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.StatusBarUtils3;

@Route(path = "/Drama/ReviewFragment2")
public class ReviewFragment2 extends LayoutBaseFragment {

    private ViewPager viewPager;
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;
    /**
     * Index i is both the tab cell and the pager page.
     */
    private List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();
    private RecyclerView rlTab;
    private TabAdapter tabAdapter;

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review_2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils3.setLightStatusBar(getHostActivity());
        // initData uses viewPager and rlTab, so initView must run first.
        initView(view);
        initData();
    }


    private void initData() {
        tabAdapter = new TabAdapter();
        rlTab.setAdapter(tabAdapter);
        // The fragment instance and this list can outlive its view, so without this a recreated
        // view would append a second set of tabs.
        tabs.clear();

        //创建fragment
        {
            // navigation() returns the fragment instance; unlike the second page, this one gets no
            // arguments.
            LayoutBaseFragment tabAuditFragment = (LayoutBaseFragment)
                    ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();

            TabItem<LayoutBaseFragment> tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), tabAuditFragment);
            tabItem.selectedIconRes = R.drawable.review2_tab_look_sj_select;
            tabItem.unselectedIconRes = R.drawable.review2_tab_look_sj_unselect;
            tabs.add(tabItem);
        }

        //创建fragment
        {
            // The URL argument is the base URL for the debug or release mode followed by a decoded
            // suffix, plus one boolean flag.
            LayoutBaseFragment tabAuditFragment2 = (LayoutBaseFragment)
                    ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                            .navigation();

            TabItem<LayoutBaseFragment> tabItem2 = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), tabAuditFragment2);
            tabItem2.selectedIconRes = R.drawable.review2_tab_look_wd_select;
            tabItem2.unselectedIconRes = R.drawable.review2_tab_look_wd_unselect;
            tabs.add(tabItem2);
        }

        // Span count equals the tab count, so each of the two tabs takes half the row.
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        // Both checks use TabItem.equals, which includes selected, so a tab whose selection
        // changed counts as a different item.
        tabAdapter.setNewDiffData(new BaseQuickDiffCallback<TabItem<LayoutBaseFragment>>(tabs) {
            @Override
            protected boolean areItemsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            protected boolean areContentsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                return oldItem.equals(newItem);
            }
        });

        // Reads each page's fragment and title through FragmentTabEntry.
        CommonFragmentAdapter viewPagerAdapter = new CommonFragmentAdapter<>(getChildFragmentManager(), tabs);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes take the same path as taps, so the video state and tab highlight follow
                // swipes too.
                setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The cell position equals the page index, since both come from tabs.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            setCurrentItem(position);
        });

        // Tabs start unselected, so this marks tab 0 and resumes a video fragment if it sits on
        // page 0.
        setCurrentItem(0);
    }


    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        rlTab = view.findViewById(R.id.rl_tab);
    }


    /**
     * Changes only flags that differ from the target and notifies only those rows: a switch
     * rebinds two cells, and reselecting the current tab rebinds none.
     */
    private void refreshTabUI(int currentPosition) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == currentPosition) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
                    // A null payload makes RecyclerView bind with an empty payload list.
                    tabAdapter.notifyItemChanged(i, null);
                }
            } else {
                if (tabs.get(i).selected) {
                    tabs.get(i).selected = false;
                    tabAdapter.notifyItemChanged(i, null);

                }
            }
        }
    }

    /**
     * The video state changes first, then the page, then the tab highlight; with no
     * CSJVideoFragment among the tabs only the last two happen.
     */
    private void setCurrentItem(final int currentPosition) {
        // only the first video tab is paused or resumed
        for (int i = 0; i < tabs.size(); i++) {
            LayoutBaseFragment fragment = tabs.get(i).fragment;
            if (fragment instanceof CSJVideoFragment) {
                if (currentPosition == i)
                    ((CSJVideoFragment) fragment).onVideoResume();
                else
                    ((CSJVideoFragment) fragment).onVideoPause();
                break;
            }
        }
        viewPager.setCurrentItem(currentPosition);
        refreshTabUI(currentPosition);
    }

    /**
     * Starts empty; setNewDiffData supplies the tab items.
     */
    private static final class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {

        public TabAdapter(){
            super(R.layout.video_fragment_audit_review_2_tab,new ArrayList<>());
        }


        /**
         * Ignores the payload contents and sets the same three views as convert.
         */
        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.label);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIconRes : item.unselectedIconRes);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabItem item) {
            helper.setText(R.id.tv_tab_text, item.label);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIconRes : item.unselectedIconRes);
        }
    }

    /**
     * Holds one tab's label, fragment, two icons and selected flag, and gives the pager adapter
     * its page and title.
     */
    private static final class TabItem<T extends BaseFragment>  implements FragmentTabEntry {
        public final String label;
        private final T fragment;
        @DrawableRes
        public int selectedIconRes;
        @DrawableRes
        public int unselectedIconRes;
        /**
         * refreshTabUI changes this in place, and both bind methods read it.
         */
        public boolean selected;

        public TabItem(String label, T fragment) {
            this.label = label;
            this.fragment = fragment;
        }

        @Override
        public Fragment getFragment() {
            return this.fragment;
        }

        @Override
        public String title() {
            return label;
        }

        /**
         * Compares all five fields, including the mutable selected flag; hashCode uses the same
         * fields, so an item's hash changes when selected is toggled.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TabItem tabItem = (TabItem) o;
            return selectedIconRes == tabItem.selectedIconRes && unselectedIconRes == tabItem.unselectedIconRes && selected == tabItem.selected && Objects.equals(label, tabItem.label) && Objects.equals(fragment, tabItem.fragment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label, fragment, selectedIconRes, unselectedIconRes, selected);
        }
    }

}
