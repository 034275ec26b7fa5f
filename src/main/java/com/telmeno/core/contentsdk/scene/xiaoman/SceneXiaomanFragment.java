/*
 * Hosts a scene page whose real content is a fragment supplied by the IXiaomanSceneModule, and
 * stands in for that fragment toward its own callers. initData takes either a scene id, which is
 * fetched through SceneNetworkController, or a ready SceneConfig. Both paths end in onResponse,
 * which embeds the module's fragment into the content container if this fragment is attached, and
 * otherwise keeps the config in mSceneConfig until onAttach. Callbacks and the loading state given
 * through setExtraFunction and setLoading are stored and passed to the embedded fragment whenever
 * it exists, so they can be set before or after it loads. Loading and error display go to the
 * outside LoadingState if one is set, else to this fragment's own two views.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ToastUtils;
import com.telmeno.core.adcore.ad.view.CommonErrorView;
import com.telmeno.core.adcore.base.views.base.BaseFragment;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.LoadingState;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IXiaomanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.xiaoman.ExtraFunction;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ReportTracker;
import unnamed.ViewHelper;
import com.syvetor.vipgift.StringDecoder;

/**
 * Acts as the listener for its own network requests, and as the LoadingState handed to the
 * embedded fragment when no outside one is set.
 */
public final class SceneXiaomanFragment extends BaseFragment implements Response.Listener,
        Response.ErrorListener, LoadingState, XiaomanFragment, ExtraFunction {

    private CommonErrorView mLayoutError;
    private View mLayoutLoading;
    /**
     * Scene id read from the arguments; loadData sends no request while it is null or empty, and
     * retries reuse it.
     */
    private String mSceneId;
    /**
     * Outside callbacks, kept here so an embedded fragment created later still receives them.
     */
    private ExtraFunction mListener;
    /**
     * The module's fragment once addNativeFragment has run, null before that and after destroy;
     * backPressed, destroy and both setters check it.
     */
    private XiaomanFragment mFragmentProxy;
    /**
     * Created on the first request and reused for retries.
     */
    private SceneNetworkController mController;
    /**
     * Outside loading/error display; when set, changeLoading and changeError forward to it and
     * leave this fragment's own views untouched.
     */
    private LoadingState mStateView;
    /**
     * Config that arrived while detached and waits for onAttach; cleared once it is used.
     */
    private SceneConfig mSceneConfig;

    @Override
    protected int getLayoutId() {
        long start = System.currentTimeMillis();
        int retValue = R.layout.content_sdk_fragment_scene_xiaoman;
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
        return retValue;
    }

    @Override
    protected void initData() {
        long start = System.currentTimeMillis();
        Bundle bundle = getArguments();
        // Without arguments nothing is requested or embedded.
        if (null == bundle) {
            long diff = System.currentTimeMillis() - start;
            if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
            return;
        }
        // The scene id key wins when both keys are present; the serialized config is read only
        // when no id was given.
        if (bundle.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            mSceneId = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            loadData();
        } else if (bundle.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            Object obj = bundle.getSerializable(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // A value of another type under the config key is ignored, leaving the page with
            // neither content nor an error state.
            if (obj instanceof SceneConfig) {
                onResponse((SceneConfig) obj);
            }
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    protected void initView() {
        long start = System.currentTimeMillis();
        mLayoutLoading = findViewById(R.id.content_sdk_scene_xiaoman_layout_loading);
        mLayoutError = (CommonErrorView) findViewById(R.id.content_sdk_scene_xiaoman_layout_error);
        // Retry repeats loadData with the same mSceneId.
        mLayoutError.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long start = System.currentTimeMillis();
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long diff = System.currentTimeMillis() - start;
                if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
            }
        });
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    private void loadData() {
        long start = System.currentTimeMillis();
        // No request without an id: the error state is shown at once, since changeError(0) passes
        // View.VISIBLE, which is 0.
        if ((TextUtils.isEmpty(mSceneId))) {
            LogUtils.toastError(StringDecoder.decode(new byte[] {}, new byte[] {}));
            changeError(0);
            long diff = System.currentTimeMillis() - start;
            if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
            return;
        }
        // Shows loading (0 is View.VISIBLE), which also hides any earlier error view.
        changeLoading(0);
        if (null == mController) {
            mController = new SceneNetworkController(requireContext());
        }
        // The result comes back through onResponse(Object) or onErrorResponse on this fragment.
        mController.getXiaomanConfig(mSceneId)
                .setSuccessListener(this)
                .setErrorListener(this)
                .sendRequest();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onResponse(Object o) {
        long start = System.currentTimeMillis();
        // A payload that is not a SceneConfig throws ClassCastException here.
        onResponse((SceneConfig) o);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    public void onResponse(SceneConfig response) {
        long start = System.currentTimeMillis();
        // Not attached yet: keep the config until onAttach
        if (null == getHost()) {
            mSceneConfig = response;
            long diff = System.currentTimeMillis() - start;
            if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
            return;
        }
        // Attached: drop any pending config so onAttach will not embed a second copy.
        mSceneConfig = null;
        addNativeFragment(response);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        long start = System.currentTimeMillis();
        // Uses the error's own message when an error object is given, otherwise a fixed text;
        // either way the error state replaces loading.
        ToastUtils.showShort(null == error ?
                StringDecoder.decode(new byte[] {}, new byte[] {}) : error.getMessage());
        changeError(0);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void changeLoading(int visibility) {
        long start = System.currentTimeMillis();
        // An outside state view takes over completely, so neither local view changes.
        if (null != mStateView) {
            mStateView.changeLoading(visibility);
            long diff = System.currentTimeMillis() - start;
            if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
            return;
        }
        // Any value other than View.VISIBLE hides the loading view, so changeLoading(View.GONE)
        // leaves both local views hidden, while changeLoading(0) shows loading and hides the error
        // view.
        if (visibility == View.VISIBLE) {
            ViewHelper.show(mLayoutLoading);
        } else {
            ViewHelper.hide(mLayoutLoading);
        }
        ViewHelper.hide(mLayoutError);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void changeError(int visibility) {
        long start = System.currentTimeMillis();
        if (null != mStateView) {
            mStateView.changeError(visibility);
            long diff = System.currentTimeMillis() - start;
            if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
            return;
        }
        // Mirrors changeLoading: changeError(0) shows the error view and hides loading; any other
        // value hides both.
        if (visibility == View.VISIBLE) {
            ViewHelper.show(mLayoutError);
        } else {
            ViewHelper.hide(mLayoutError);
        }
        ViewHelper.hide(mLayoutLoading);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onFinishActivity() {
        long start = System.currentTimeMillis();
        if (null != mListener) {
            mListener.onFinishActivity();
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onReceivedTitle(String title) {
        long start = System.currentTimeMillis();
        if (null != mListener) {
            mListener.onReceivedTitle(title);
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void setExtraFunction(ExtraFunction listener) {
        long start = System.currentTimeMillis();
        mListener = listener;
        // Forward at once if the embedded fragment exists; otherwise addNativeFragment passes
        // mListener on when it creates one.
        if (null != mFragmentProxy) {
            mFragmentProxy.setExtraFunction(listener);
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void setLoading(LoadingState stateView) {
        long start = System.currentTimeMillis();
        mStateView = stateView;
        // Forward now if the embedded fragment exists; otherwise addNativeFragment hands over
        // mStateView, or this fragment while that is still null.
        if (null != mFragmentProxy) {
            mFragmentProxy.setLoading(stateView);
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public Fragment getNativeFragment() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
        // Callers embed this wrapper itself; the module's fragment lives only as its child.
        return this;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Nulling the reference makes backPressed return false and stops the setters from
        // forwarding.
        if (null != mFragmentProxy) {
            mFragmentProxy.destroy();
            mFragmentProxy = null;
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        long start = System.currentTimeMillis();
        super.onAttach(context);
        // Runs after super.onAttach so the host exists for requireActivity and the child fragment
        // manager; the config is then cleared so a later attach does not embed it again.
        if (null != mSceneConfig) {
            addNativeFragment(mSceneConfig);
            mSceneConfig = null;
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        // Releases the embedded fragment before the base class finishes its own teardown.
        destroy();
        super.onDestroy();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }

    @Override
    public boolean backPressed() {
        long start = System.currentTimeMillis();
        // Without an embedded fragment the back press is not consumed.
        boolean retValue = null != mFragmentProxy && mFragmentProxy.backPressed();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
        return retValue;
    }

    private void addNativeFragment(SceneConfig config) {
        long start = System.currentTimeMillis();
        // requireActivity throws when detached, which is why onResponse defers to onAttach in that
        // case.
        mFragmentProxy = ModuleRegistry.getModule(IXiaomanSceneModule.class)
                .loadFragment(requireActivity(), config.placeId,
                        config.adId, config.adInsertId);
        if (null != mListener) {
            mFragmentProxy.setExtraFunction(mListener);
        }
        // The embedded fragment reports loading and error through the outside state view if one
        // was set, else through this fragment's changeLoading and changeError.
        mFragmentProxy.setLoading(null == mStateView ? this : mStateView);
        // replace drops whatever the content container held, so a second load swaps the content;
        // commitAllowingStateLoss lets the change go through even after state was saved, where
        // commit would throw, at the risk of losing it on restore.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content_sdk_scene_xiaoman_layout_content, mFragmentProxy.getNativeFragment())
                .commitAllowingStateLoss();

        // One report event per embedding, tagged with the scene config that produced it.
        ReportTracker.newEvent(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .withScene(config)
                .send();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1698891733292L) System.out.println(diff + StringDecoder.decode(new byte[] {}, 
            new byte[] {}));
    }
}
