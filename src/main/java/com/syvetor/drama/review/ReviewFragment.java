/*
 * Builds a bottom-tab screen of two or three pages in a ViewPager. Each tab is a row with an icon
 * and a label, and their selected state marks the current page. The first and last pages are
 * fragments obtained through ARouter, each given a URL built from the network base URL. A middle
 * news page is added only when DeviceChecker.isVendorGroupA is false. Swipes reach refreshUI
 * through the page listener, which maps the last page to tab 2, while taps go through
 * setCurrentItem, which highlights the tab first and then moves the pager.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.adapter.CommonFragmentAdapter;
import com.syvetor.basis.base.adapter.FragmentTab;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceChecker;
import unnamed.StatusBarUtils3;

@Route(path = "/Drama/ReviewFragment")
public class ReviewFragment extends LayoutBaseFragment {

    private ViewPager viewPager;
    private CommonFragmentAdapter<FragmentTab<LayoutBaseFragment>> commonFragmentAdapter;

    /**
     * This row and the two views below form tab 0; the next two groups form tabs 1 and 2, and
     * refreshUI toggles each icon and label together.
     */
    private LinearLayout shoutianxia;
    private ImageView ivShoutianxia;
    private TextView tvShoutianxia;

    /**
     * Tab 1, hidden and without a page when DeviceChecker.isVendorGroupA is true.
     */
    private LinearLayout shouzixun;
    private ImageView ivShouzixun;
    private TextView tvShouzixun;

    private LinearLayout mine;
    private ImageView ivMine;
    private TextView tvMine;

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because the visibility change and click listeners below use the fields
        // it fills.
        initView(view);

        StatusBarUtils3.setLightStatusBar(getHostActivity());
        StatusBarUtils3.setTopMarginToStatusBar(getHostActivity(), view);

        viewPager = view.findViewById(R.id.viewPager);
        List<FragmentTab<LayoutBaseFragment>> fragments = new ArrayList<>();

        // On a fragment route, navigation() returns a new fragment instance. The path, argument
        // keys and URL suffix come from StringDecoder, and the URL prefix switches with
        // DebugUtils.isDebug().
        LayoutBaseFragment fragment = (LayoutBaseFragment)
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                        .navigation();

        // Built like the first page with its own path and suffix, and always added last, after the
        // optional middle page.
        LayoutBaseFragment tabAuditFragment2 = (LayoutBaseFragment)
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                        .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                        .navigation();

        fragments.add(new FragmentTab(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment));
        // Page order decides the mapping below: with the middle page skipped the pager holds two
        // pages, so page 1 is the last one and shows as tab 2.
        if (DeviceChecker.isVendorGroupA(getContext())) {
            shouzixun.setVisibility(View.GONE);
        } else {
            shouzixun.setVisibility(View.VISIBLE);
            LayoutBaseFragment fragment2 = TabBaiduNewsFragment.newInstance();
            fragments.add(new FragmentTab(StringDecoder.decode(new byte[]{}, new byte[]{}), fragment2));
        }
        fragments.add(new FragmentTab(StringDecoder.decode(new byte[]{}, new byte[]{}), tabAuditFragment2));

        commonFragmentAdapter = new CommonFragmentAdapter<>(getChildFragmentManager(), fragments);
        viewPager.setAdapter(commonFragmentAdapter);

        // Keeps every other page attached off screen: limit 1 with two pages, 2 with three.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps the last page to tab 2 whatever the count: with two pages, page 1 gives 1
                // == 1 and highlights tab 2; with three, page 1 stays 1 and page 2 gives 2.
                refreshUI(i == fragments.size() - 1 ? 2 : i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Click indices are tab positions, not page positions; each tap is reported to the Sensors
        // analytics helper after switching.
        shoutianxia.setOnClickListener(v -> {
            setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        shouzixun.setOnClickListener(v -> {
            setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mine.setOnClickListener(v -> {
            // With the middle page absent, 2 is past the last page; ViewPager clamps it to page 1,
            // which refreshUI has already shown as tab 2.
            setCurrentItem(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Highlights the first tab here because the pager does not report its initial page 0
        // through onPageSelected.
        refreshUI(0);
    }

    /**
     * Selects one tab's icon and label and clears the other two; a value outside 0 to 2 leaves
     * every view unchanged.
     */
    private void refreshUI(int i) {
        switch (i) {
            case 0:
                ivShoutianxia.setSelected(true);
                tvShoutianxia.setSelected(true);
                ivShouzixun.setSelected(false);
                tvShouzixun.setSelected(false);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 1:
                ivShoutianxia.setSelected(false);
                tvShoutianxia.setSelected(false);
                ivShouzixun.setSelected(true);
                tvShouzixun.setSelected(true);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 2:
                ivShoutianxia.setSelected(false);
                tvShoutianxia.setSelected(false);
                ivShouzixun.setSelected(false);
                tvShouzixun.setSelected(false);
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights before moving the pager, so the tab is right even when the pager clamps the
     * position or the page is already current.
     */
    private void setCurrentItem(int position) {
        refreshUI(position);
        viewPager.setCurrentItem(position);
    }

    /**
     * Looks up the nine tab views in the inflated layout; the rest of the class expects them
     * non-null.
     */
    private void initView(View view) {
        shoutianxia = view.findViewById(R.id.shoutianxia);
        ivShoutianxia = view.findViewById(R.id.iv_shoutianxia);
        tvShoutianxia = view.findViewById(R.id.tv_shoutianxia);

        shouzixun = view.findViewById(R.id.shouzixun);
        ivShouzixun = view.findViewById(R.id.iv_shouzixun);
        tvShouzixun = view.findViewById(R.id.tv_shouzixun);

        mine = view.findViewById(R.id.mine);
        ivMine = view.findViewById(R.id.iv_mine);
        tvMine = view.findViewById(R.id.tv_mine);
    }

}
