/*
 * Shows one channel's content by asking the component provider for a fragment and placing it in
 * this fragment's container. onViewCreated reads the channel and refresh flag from the arguments
 * written by newInstance, then calls loadNewsFragment with a callback. That callback hands the
 * delivered fragment to showDpFragment. showDpFragment sets the refresh flag on the fragment
 * through the provider and swaps it into the container synchronously.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import unnamed.DpParams;

public class TabNewsItemFragment extends LayoutBaseFragment {

    /**
     * Argument keys shared by newInstance and onViewCreated; each side must use the same value.
     */
    private static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NEED_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set from the arguments in onViewCreated before loading starts, and read later in
     * showDpFragment when the loaded fragment arrives.
     */
    private boolean needRefresh;
    private int retryCount;
    private boolean hasDoneReplaceDpRefresh;

    public static TabNewsItemFragment newInstance(String channel, boolean needRefresh) {
        Bundle args = new Bundle();
        args.putString(CHANNEL, channel);
        args.putBoolean(NEED_REFRESH, needRefresh);
        TabNewsItemFragment fragment = new TabNewsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If this fragment is no longer attached, both branches return without touching the child
     * fragment manager, which needs an attached host.
     */
    private void showDpFragment(Fragment dpFragment) {
        if (!isAdded()) {
            if (getView() != null) return;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String desc = this + StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        try {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String desc = this + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Applies the refresh flag to the loaded fragment before it is committed into the
            // container.
            ComponentManager.Companion.getInstance().getDpProvider().setNeedRefresh(dpFragment, needRefresh, 1);
            // replace removes any earlier child in the container, so repeated loads leave one.
            // commitNowAllowingStateLoss runs at once and does not throw if state was already
            // saved.
            getChildFragmentManager().beginTransaction().replace(R.id.id_dp_content, dpFragment).commitNowAllowingStateLoss();
            StringDecoder.decode(new byte[]{-56, -86, -116, -33, -82, -85},
                    new byte[]{45, 49, 54, 56, 50, 52, 57, 50, 55, 55, 51});
            String result = this + StringDecoder.decode(new byte[]{121, 80, 84, 118, 87, 67, 74, 123, 67, 82, 94, 107, 67, 87, 95, 95,
                            81, 87, 70, 23, 86, 87, 73, 17, 69, 80, 93, 67, 125, 66, 113, 69, 82, 74, 92, 83, 86, 70, 20, 93,
                            93, 89, 82, 29},
                    new byte[]{45, 49, 54, 56, 50, 52, 57, 50, 55, 55, 51});
        } catch (Exception e) {
            // Any exception from the provider or the transaction is swallowed here, leaving the
            // container as it was.
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_item_fragment_layout;
    }

    /**
     * Dropping the state the pager adapter saved makes each re-created page start fresh and reload
     * its content in onViewCreated.
     */
    @Override
    public void setInitialSavedState(@Nullable Fragment.SavedState state) {
        // Saved state is intentionally ignored
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is no channel, so nothing is requested and the container stays
        // empty.
        if (getArguments() == null) return;

        String channel = getArguments().getString(CHANNEL);
        needRefresh = getArguments().getBoolean(NEED_REFRESH);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + (getView() == null);
        // The callback may run after this fragment has detached; the isAdded check in
        // showDpFragment then discards the result.
        ComponentManager.Companion.getInstance().getDpProvider().loadNewsFragment(getContext(), channel, new DpParams("", ""), (Function1<Fragment, Unit>) dpFragment -> {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String desc1 = TabNewsItemFragment.this + channel + StringDecoder.decode(new byte[]{}, new byte[]{});
            showDpFragment(dpFragment);
            // Returning null satisfies the Unit-returning Function1 when it is called from Java.
            return null;
        });

    }
}
