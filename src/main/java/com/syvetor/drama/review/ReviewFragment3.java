/*
 * Builds a bottom-tab screen in which a ViewPager of child fragments is paired with a RecyclerView
 * tab strip whose cells show a title, an icon and a text colour for the selected or unselected
 * state. initData fills the shared tabs list, each TabItem holding a page fragment, its icons and
 * a selected flag, then hands that same list to both the tab adapter and the pager adapter. A
 * swipe and a tap both end in setCurrentItem, which moves the pager and then flips the selected
 * flags so only the chosen tab is marked, rebinding just the cells that changed.
 */
package com.syvetor.drama.review;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.syvetor.basis.base.adapter.FragmentPage;
import com.syvetor.basis.base.fragment.BaseFragment;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.hh.config.AppConfig;
import unnamed.DeviceChecker;
import unnamed.StatusBarUtils3;

/**
 * 小视频审核页面
 */
@Route(path = "/Drama/ReviewFragment3")
public class ReviewFragment3 extends LayoutBaseFragment {

    private ViewPager viewPager;
    private RecyclerView rlTab;
    private TabAdapter tabAdapter;
    /**
     * Shared by the tab adapter's diff data and the pager adapter, so cell i in the strip and page
     * i in the pager refer to the same TabItem; its selected flags are the only selection state.
     */
    private List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review_3;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status bar styling is applied on each view creation, before any tab is built.
        StatusBarUtils3.setLightStatusBar(getHostActivity());
        // Order matters: initData dereferences viewPager and rlTab, which stay null until initView
        // has looked them up.
        initView(view);
        initData();
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        rlTab = view.findViewById(R.id.rl_tab);
    }

    private void initData() {
        tabAdapter = new TabAdapter();
        rlTab.setAdapter(tabAdapter);
        // Cleared first because the field outlives the view; when the view is recreated,
        // onViewCreated runs again and would otherwise append a second set of tabs.
        tabs.clear();

        // Each page fragment comes from ARouter navigation to a decoded route, with a URL built
        // from the debug or release base URL plus a decoded suffix and two boolean extras; the
        // cast assumes the route resolves to a LayoutBaseFragment.
        LayoutBaseFragment fragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .navigation();
        TabItem<LayoutBaseFragment> item = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment);
        item.selectedIconRes = R.drawable.review2_tab_look_tq_select;
        item.unselectedIconRes = R.drawable.review2_tab_look_tq_unselect;
        tabs.add(item);
        // The second page passes its two boolean extras in the opposite order to the first.
        fragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        item = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment);
        item.selectedIconRes = R.drawable.review2_tab_look_ys_select;
        item.unselectedIconRes = R.drawable.review2_tab_look_ys_unselect;
        tabs.add(item);

        //仅在有配置且不是特定机型时添加资讯页
        if (!TextUtils.isEmpty(AppConfig.appConfigText36) && !DeviceChecker.isVendorGroupA(getContext()) && !DeviceChecker.isVendorGroupB(getContext())) {
            // Added only when the config text is non-empty and neither vendor check matches, so
            // the strip has five tabs in that case and four otherwise, and every later tab index
            // shifts by one.
            item = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), TabBaiduNewsFragment.newInstance(true));//使用百度的
            item.selectedIconRes = R.drawable.review2_tab_look_sj_select;
            item.unselectedIconRes = R.drawable.review2_tab_look_sj_unselect;
            tabs.add(item);
        }

        // The remaining pages are always added after the optional one and repeat the extras
        // pattern of the second page.
        fragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        item = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment);
        item.selectedIconRes = R.drawable.review2_tab_look_mw_select;
        item.unselectedIconRes = R.drawable.review2_tab_look_mw_unselect;
        tabs.add(item);

        fragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        item = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment);
        item.selectedIconRes = R.drawable.review2_tab_look_wd_select;
        item.unselectedIconRes = R.drawable.review2_tab_look_wd_unselect;
        tabs.add(item);
        //更新数据
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        // The grid span equals the tab count, so all tabs sit in one row of equal width; with five
        // tabs the span is five. The diff callback compares items by full equality, selected flag
        // included, for both identity and content.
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
        // The pager reads the same tabs list, so page order matches the strip order.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter<>(getChildFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // Keeps every other page alive beside the current one: with four tabs the limit is three,
        // so no page fragment is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes route through setCurrentItem so the strip follows the pager.
                setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a cell moves the pager to the same index.
                setCurrentItem(position);
            }
        });
        // Selects the first tab so its flag and styling are set at startup; before this call every
        // selected flag is false.
        setCurrentItem(0);
    }

    /**
     * Walks every tab and touches only those whose flag disagrees with the target, so tapping the
     * current tab rebinds nothing and a switch from tab 0 to tab 2 rebinds just cells 0 and 2. A
     * null payload asks for a full rebind of that cell.
     */
    private void refreshTabUI(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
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

    private void setCurrentItem(int pos) {
        // The pager moves before the strip is restyled; both the swipe and the tap path end here.
        viewPager.setCurrentItem(pos);
        refreshTabUI(pos);
    }

    /**
     * Pairs a page fragment with its tab title, two drawable ids and a mutable selected flag; it
     * serves as a FragmentPage for the pager adapter and as a row for the tab adapter.
     */
    private static final class TabItem<T extends BaseFragment> implements FragmentPage {

        public final String title;
        private final T fragment;
        @DrawableRes
        public int selectedIconRes;
        @DrawableRes
        public int unselectedIconRes;
        /**
         * Changed in place by refreshTabUI; the adapter renders from it, so it must be set before
         * notifyItemChanged is called.
         */
        public boolean selected;

        public TabItem(String title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        /**
         * Equality covers every field, including the mutable selected flag, so the same tab before
         * and after a toggle compares unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TabItem<?> tabItem = (TabItem<?>) o;
            return selectedIconRes == tabItem.selectedIconRes &&
                    unselectedIconRes == tabItem.unselectedIconRes &&
                    selected == tabItem.selected &&
                    Objects.equals(title, tabItem.title) &&
                    Objects.equals(fragment, tabItem.fragment);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares, keeping the two consistent; the hash
            // changes whenever selected flips.
            return Objects.hash(title, fragment, selectedIconRes, unselectedIconRes, selected);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public String title() {
            return title;
        }
    }

    private static final class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {
        public TabAdapter() {
            // Starts with an empty list and renders each TabItem from one cell layout once
            // setNewDiffData supplies the tabs.
            super(R.layout.video_fragment_audit_review_3_tab, new ArrayList<>());
        }

        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            // Both bind paths set the same three views, so a partial rebind and a full bind look
            // alike; the colour is parsed from one of two decoded strings chosen by the selected
            // flag.
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.title);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIconRes : item.unselectedIconRes);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item) {
            // Full bind, used for new cells and for updates that carry no payload, such as those
            // sent by refreshTabUI.
            helper.setText(R.id.tv_tab_text, item.title);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIconRes : item.unselectedIconRes);
        }
    }
}
