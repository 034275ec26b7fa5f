/*
 * Builds a screen of swipeable child pages with a one-row tab bar, where index i of the tabs list
 * is both tab row i and pager page i. initData fills that list with fragments obtained through
 * ARouter route navigation, plus one optional news page added only when the vendor and channel
 * checks allow it, and then gives the list to both the tab adapter and the pager adapter. Page
 * swipes and tab clicks both go through setCurrentItem, which moves the pager and then updates
 * each TabItem's selected flag. initView must run before initData, because initData uses both
 * views it looks up.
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
 * The route path lets this fragment be created through ARouter by that path.
 */
@Route(path = "/Drama/ReviewFragment4")
public class ReviewFragment4 extends LayoutBaseFragment {

    /**
     * Ordered tab list shared by the tab bar and the pager; refreshTabUI notifies tab rows by
     * index here, so the tab adapter's rows must stay in this same order.
     */
    private List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();
    private TabAdapter tabAdapter;
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;

    private RecyclerView rlTab;
    private ViewPager viewPager;

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review_4;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils3.setLightStatusBar(getHostActivity());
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
        // onViewCreated can run again on the same fragment instance after its view is recreated,
        // while this field survives; clearing here keeps the tabs from being appended twice.
        tabs.clear();

        // ARouter's navigation() returns an Object, so the cast assumes the decoded route resolves
        // to a LayoutBaseFragment. The string extra joins the base URL chosen by the debug flag
        // with a decoded suffix, and two boolean extras follow.
        LayoutBaseFragment layoutBaseFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .navigation();
        TabItem<LayoutBaseFragment> tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), layoutBaseFragment);
        tabItem.selectedIcon = R.drawable.review4_topic_sel;
        tabItem.unselectedIcon = R.drawable.review4_topic_nor;
        tabs.add(tabItem);


        // Vendor group A is excluded on its own and is also one of the groups inside
        // isKsdjZiXunHideChannel, so this page appears only outside group A and outside that
        // channel check. Without it the list holds three tabs; with it, four.
        if (!DeviceChecker.isVendorGroupA(getContext()) && !isKsdjZiXunHideChannel()) {
            TabItem<LayoutBaseFragment> tabItem3 = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), TabBaiduNewsFragment4.newInstance());
            tabItem3.selectedIcon = R.drawable.review4_new_sel;
            tabItem3.unselectedIcon = R.drawable.review4_new_nor;
            tabs.add(tabItem3);
        }

        layoutBaseFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .navigation();
        tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), layoutBaseFragment);
        tabItem.selectedIcon = R.drawable.review4_text_sel;
        tabItem.unselectedIcon = R.drawable.review4_text_nor;
        tabs.add(tabItem);

        // Unlike the two routes above, this one passes its two boolean extras as true then false.
        layoutBaseFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), layoutBaseFragment);
        tabItem.selectedIcon = R.drawable.review4_mine_sel;
        tabItem.unselectedIcon = R.drawable.review4_mine_nor;
        tabs.add(tabItem);

        // The span count equals the tab count, so every tab shares one row at equal width. For
        // example, three tabs give three columns.
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        tabAdapter.setNewDiffData(new BaseQuickDiffCallback<TabItem<LayoutBaseFragment>>(tabs) {
            @Override
            protected boolean areItemsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                // TabItem.equals compares every field, including selected, so a tab whose
                // selection changed counts as a different item here.
                return oldItem.equals(newItem);
            }

            @Override
            protected boolean areContentsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                return oldItem.equals(newItem);
            }
        });

        // Pages are nested under the child fragment manager, so they follow this fragment's
        // lifecycle and not the activity's.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // Keeps every page other than the current one alive. With four tabs the limit is 3; with
        // three it is 2. Selecting a page therefore does not rebuild its neighbours.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reuse the same path as tab clicks, so the tab bar follows the pager.
                setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The click position is used directly as the page index, which relies on the index pairing
        // of the tabs list.
        tabAdapter.setOnItemClickListener((quickAdapter, view1, position) -> setCurrentItem(position));
        // 设置初始选中的position
        setCurrentItem(0);
    }

    private boolean isKsdjZiXunHideChannel() {
        // True only when the configured text matches the decoded value and the device falls in at
        // least one of vendor groups B, A, E or D.
        return AppConfig.appConfigText41.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && (DeviceChecker.isVendorGroupB(getContext())
                || DeviceChecker.isVendorGroupA(getContext())
                || DeviceChecker.isVendorGroupE(getContext())
                || DeviceChecker.isVendorGroupD(getContext())
        );
    }

    /**
     * 刷新TAB选中UI
     *
     * @param position
     */
    private void refreshTabUI(int position) {
        // Only rows whose flag actually changes are notified. For example, moving from 0 to 2 with
        // three tabs clears row 0 and sets row 2, leaving row 1 untouched.
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
                    // A null payload sends no payload object with the change notice, so the row is
                    // rebound from the item's current fields.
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

    private void setCurrentItem(int position) {
        // The pager moves first and the tab flags are then refreshed for the same position, so
        // both stay on one index.
        viewPager.setCurrentItem(position);
        refreshTabUI(position);
    }

    /**
     * Pairs a tab's title and icons with its page fragment. The mutable selected flag, read by the
     * adapter when binding, is the only field that changes after setup.
     */
    private static final class TabItem<T extends BaseFragment> implements FragmentPage {
        public final String tabTitle;
        public boolean selected;
        private final T fragment;

        @DrawableRes
        public int selectedIcon;
        @DrawableRes
        public int unselectedIcon;

        public TabItem(String tabTitle, T fragment) {
            this.tabTitle = tabTitle;
            this.fragment = fragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            TabItem tabItem = (TabItem) obj;
            // Every field takes part, including the mutable selected flag; hashCode below uses the
            // same five fields so the two stay consistent.
            return selectedIcon == tabItem.selectedIcon && unselectedIcon == tabItem.unselectedIcon && selected == tabItem.selected &&
                    Objects.equals(tabTitle, tabItem.tabTitle) && Objects.equals(fragment, tabItem.fragment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tabTitle, fragment, selectedIcon, unselectedIcon, selected);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public String title() {
            return tabTitle;
        }
    }

    private static final class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {

        public TabAdapter() {
            super(R.layout.video_fragment_audit_review_4_tab, new ArrayList<>());
        }

        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            // The super call comes first, and then the full row is rebound regardless of payload
            // contents, so payload and full binds show the same result.
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.tabTitle);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIcon : item.unselectedIcon);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabItem item) {

            helper.setText(R.id.tv_tab_text, item.tabTitle);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIcon : item.unselectedIcon);
        }
    }
}
