/*
 * Fragment base that holds back subclass work until its view and host activity both exist and the
 * user-visible hint is true. onViewCreated and onActivityCreated each set a flag, and whichever
 * runs second marks the proxy prepared, so their order does not matter. Each setUserVisibleHint
 * call goes to the proxy. The proxy reads the hint back and calls onVisible, onInvisible and, at
 * most once, lazyFetchData. onResume replays a true hint, so a fragment that turned visible before
 * it was prepared still gets those calls. The lifecycle overrides also report to
 * FragmentTrackHelper for Sensors analytics.
 */
package com.telmeno.core.contentsdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class LazyLoadFragment extends Fragment {

    /**
     * Neither flag is reset in this class, so once both are set the proxy stays prepared when the
     * view is later recreated.
     */
    private boolean mViewCreate = false;
    private boolean mActivityCreate = false;

    /**
     * The proxy is built with this fragment, so its getUserVisibleHint and setUserVisibleHint
     * calls come back through this class. Its three hooks forward to the abstract methods below.
     */
    private LazyLoadProxy lazyLoadProxyFragment = new LazyLoadProxy(this) {
        @Override
        public void notifyVisible() {
            long startTime = System.currentTimeMillis();
            onVisible();
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739177L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void notifyInvisible() {
            long startTime = System.currentTimeMillis();
            onInvisible();
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739177L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void fetchData() {
            long startTime = System.currentTimeMillis();
            lazyFetchData();
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1698891739177L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    /**
     * This only marks the proxy prepared. No fetch happens here even if the hint is already true;
     * that waits for the next hint dispatch, such as the one from onResume.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        mActivityCreate = true;
        if (mViewCreate) {
            lazyLoadProxyFragment.setPrepared();
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * super.onResume runs first so the replayed dispatch sees a resumed fragment. While the hint
     * is true, onVisible fires on every resume once prepared, but lazyFetchData still fires only
     * once.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        lazyLoadProxyFragment.syncUserVisibleHint();
        FragmentTrackHelper.trackFragmentResume(this);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        mViewCreate = true;
        if (mActivityCreate) {
            lazyLoadProxyFragment.setPrepared();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * super must run before the dispatch, because the proxy reads the hint from getUserVisibleHint
     * rather than from the argument. A false hint calls onInvisible even before the view exists.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long startTime = System.currentTimeMillis();
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadProxyFragment.dispatchUserVisibleHint();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached only through the proxy, when it is prepared, visible and has not fetched yet.
     */
    @Keep
    public abstract void lazyFetchData();


    /**
     * Hide and show are only tracked and do not call onVisible or onInvisible.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long startTime = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Keep
    public abstract void onInvisible();



    /**
     * Pausing is only tracked and does not call onInvisible.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1698891739177L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Once prepared, this may run many times: on each true hint and on each resume while the hint
     * is true.
     */
    @Keep
    public abstract void onVisible();
}
