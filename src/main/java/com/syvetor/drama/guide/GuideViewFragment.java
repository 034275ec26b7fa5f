/*
 * Shows a guide overlay once and reports how the user left it. newInstance stores a Boolean
 * callback. onViewCreated wires the guide view's result to that callback. onStart shows the guide
 * and starts a withdraw-guide check. The result is then passed on and the fragment removes itself
 * right away. A back press does the same, but always reports true. setDramaHolderBUIDone has to
 * run before the first onStart for the holder to reach the guide view.
 */
package com.syvetor.drama.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.drama.R;
import com.syvetor.drama.util.UserUtil;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

import unnamed.AppLifecycleHelper;
import unnamed.MainFragmentEventHandler;
import unnamed.ResultCallback;

public class GuideViewFragment extends LayoutBaseFragment {

    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private com.syvetor.drama.guide.GuideView guideView;
    private MainFragmentEventHandler mDramaHolderBUIDone;
    private ResultCallback<Boolean> clickLookMoreRunnable;
    private boolean isShowing;

    /**
     * Receives the outcome of the withdraw-guide-group check. A true result calls
     * AppLifecycleHelper.onAppPause and false does nothing. It returns null to fit the
     * Unit-returning callback shape.
     */
    static Unit onLookMoreResult(Boolean result) {
        if (result) {
            AppLifecycleHelper.onAppPause();
        }
        return null;
    }

    /**
     * The listener is kept in a plain field, not in the fragment arguments.
     */
    public static GuideViewFragment newInstance(ResultCallback<Boolean> listener) {
        GuideViewFragment fragment = new GuideViewFragment();
        fragment.clickLookMoreRunnable = listener;
        return fragment;
    }

    private void removeMySelf(){
        // commitNow removes the fragment before returning, and allowing state loss lets this still
        // run after the host has saved its state.
        getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
    }
    @Override
    protected int layoutResID() {
        return R.layout.gz_drama_layout_guide_container;
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed, and it reports true, whatever the guide view would have
        // returned.
        if (clickLookMoreRunnable != null) {
            clickLookMoreRunnable.onResult(true);
        }
        removeMySelf();
        return true;
    }


    private void showGuideView() {
        guideView.setDramaHolder(mDramaHolderBUIDone);
        guideView.show();
        UserUtil.INSTANCE.checkWithdrawGuideGroup(GuideViewFragment::onLookMoreResult);
    }

    @Override
    public void onStart() {
        super.onStart();
        // isShowing limits showing to the first onStart, so coming back from the background does
        // not show the guide again.
        if (!isShowing) {
            isShowing = true;
            showGuideView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guideView = view.findViewById(R.id.guide_view);
        guideView.setResultListener(res -> {
            if (clickLookMoreRunnable != null) {
                clickLookMoreRunnable.onResult(res);
            }
            removeMySelf();
        });
    }

    /**
     * The first non-null holder wins and later calls are ignored. Passing null leaves the field
     * open for a later call.
     */
    public void setDramaHolderBUIDone(MainFragmentEventHandler dramaHolderBUIDone) {
        if(mDramaHolderBUIDone == null){
            mDramaHolderBUIDone = dramaHolderBUIDone;
        }
    }
}
