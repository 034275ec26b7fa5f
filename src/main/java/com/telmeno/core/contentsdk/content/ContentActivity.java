/*
 * Shows a content page chosen by a content id from the launching intent. It reads title, id and
 * session from the intent extras, requests a ContentConfig over the network, and swaps a fragment
 * matching the config's type and platform into the content container. A loading view and an error
 * view are toggled around the request. The activity is handed to the fragments as their
 * LoadingState so they can drive those same two views. onCreate and onNewIntent both go through
 * reset, so a new intent reloads the page, and finishing can bring another task of the same app to
 * the front or relaunch the app.
 */
package com.telmeno.core.contentsdk.content;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.ad.view.CommonErrorView;
import com.telmeno.core.adcore.base.views.base.BaseActivity;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.baidu.ContentBaiduInfoFragment;
import com.telmeno.core.contentsdk.base.ContentFragment;
import com.telmeno.core.contentsdk.base.LoadingState;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform;
import com.telmeno.core.contentsdk.base.model.ContentConfigType;
import com.telmeno.core.contentsdk.base.module.ContentModuleFactory;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;
import com.telmeno.core.widget.CommonActionBar;

import java.util.List;

import unnamed.AppUtils2;
import unnamed.ViewHelper;

public class ContentActivity extends BaseActivity implements LoadingState {

    private CommonActionBar mActionBar;
    private View mLayoutLoading;
    private CommonErrorView mLayoutError;

    private String mTitle;
    private String mContentId;
    private String mSessionId;

    /**
     * Set from an intent extra in initData and cleared in finish, so the return-to-app step runs
     * at most once per flag.
     */
    private boolean mNeedBack2App = false;

    /**
     * Runs before setContentView, so it must touch only intent data and never the views.
     */
    private void initData() {
        Intent intent = getIntent();
        parseData(intent);
        if (intent != null) {
            mNeedBack2App = intent.getBooleanExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
        }
    }

    /**
     * Needs initView to have run, since listeners go on the found views; the error view's refresh
     * retries the request with the current id and session.
     */
    private void initSetup() {
        mActionBar.setBackButtonOnClickListener(v -> finish());
        mLayoutError.setRefreshClickListener(v -> loadDataFromNetwork());

        reset();
    }

    private void initView() {
        mActionBar = findViewById(R.id.content_sdk_content_layout_actionbar);
        mLayoutLoading = findViewById(R.id.content_sdk_content_layout_loading);
        mLayoutError = findViewById(R.id.content_sdk_content_layout_error);
    }

    /**
     * Shows loading instead of error, then asks the controller for the config of mContentId. A
     * null body or a Volley error both end with loading hidden and error shown, while success
     * stamps the session id onto the config before showContent.
     */
    private void loadDataFromNetwork() {
        ViewHelper.hide(mLayoutError);
        ViewHelper.show(mLayoutLoading);
        ContentNetworkController controller = new ContentNetworkController(this);
        controller.setSessionId(mSessionId);
        controller.getContentConfig(mContentId)
                .setSuccessListener(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig response) {
                        if (response == null) {
                            ViewHelper.hide(mLayoutLoading);
                            ViewHelper.show(mLayoutError);
                            return ;
                        }

                        // Copying the session id onto the config lets the fragment that receives
                        // the config in its arguments carry the session too.
                        response.setSessionId(mSessionId);

                        showContent(response);
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ViewHelper.hide(mLayoutLoading);
                        ViewHelper.show(mLayoutError);

                        LogUtils.logError(error);
                    }
                })
                .sendRequest();
    }

    /**
     * Walks up to 200 running tasks and moves to the front the first one whose base activity is in
     * this app's package and whose class name differs from home. Returns that component, or null
     * when nothing matches or the system throws SecurityException; finish treats null as a cue to
     * relaunch the app.
     */
    public static ComponentName moveTaskToFront(Context context, String home) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<RunningTaskInfo> recentTasks = activityManager.getRunningTasks(200);

        for (RunningTaskInfo taskInfo : recentTasks) {
            ComponentName componentName = taskInfo.baseActivity;
            String className = componentName.getClassName();
            if (componentName.getPackageName().equals(context.getPackageName())
                    && !className.equals(home)) {

                try {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                } catch (SecurityException e) {
                    // A refusal ends the search instead of trying later tasks, so the method falls
                    // through to null.
                    break;
                }
                return componentName;
            }
        }
        return null;
    }

    /**
     * A null intent leaves the previous fields untouched, while extras missing from a non-null
     * intent set the fields to null.
     */
    private void parseData(Intent intent) {
        if (intent == null) {
            return ;
        }

        mTitle = intent.getStringExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        mContentId = intent.getStringExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mSessionId = intent.getStringExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * An empty title keeps what the action bar already shows, and an empty content id skips the
     * request, leaving the current views as they are.
     */
    private void reset() {
        if (!TextUtils.isEmpty(mTitle)) {
            mActionBar.setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(mContentId)) {
            loadDataFromNetwork();
        }
    }

    /**
     * Picks the fragment by type, then by platform. Only INFO or HOT_SEARCH on BAIDU produce a
     * fragment; every other combination logs the type and shows the error view. Each accepted case
     * replaces the content container, so a reload swaps out the earlier fragment.
     */
    private void showContent(ContentConfig config) {
        if (config == null) {
            ViewHelper.hide(mLayoutLoading);
            ViewHelper.show(mLayoutError);
            return ;
        }
        String type = config.type;
        String platform = config.platform;
        String contentId = config.contentPosId;

        if (ContentConfigType.INFO.getType().equals(type)) {
            if(ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                ContentBaiduInfoFragment fragment = new ContentBaiduInfoFragment();
                Bundle bundle = new Bundle();
                // The whole config travels as a Serializable argument, so ContentConfig has to
                // stay serializable.
                bundle.putSerializable(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        config);
                fragment.setArguments(bundle);
                // With this activity as its LoadingState, the fragment decides when the loading
                // view goes away.
                fragment.setLoading(this);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                // Allowing state loss lets the replace go through even when the response arrives
                // after the activity has saved its state.
                transaction.commitAllowingStateLoss();
            } else {
                LogUtils.logErrorMessage(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + type);
                changeError(View.VISIBLE);
            }
        } else if (ContentConfigType.HOT_SEARCH.getType().equals(type)) {
            if(ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                // The hot-search path builds a TextInfo from the config's contentPosId and asks
                // the registered module factory for the fragment.
                TextInfo info = TextInfo.newBuilder(contentId)
                        .build();
                Fragment fragment = ModuleRegistry.getModule(ContentModuleFactory.class)
                        .createContentModule(this, info, config).createFragment(String.valueOf(1090));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                transaction.commitAllowingStateLoss();

                // Only a ContentFragment can report loading back; for any other fragment the
                // loading view is hidden here, or it would stay up.
                if (fragment instanceof ContentFragment) {
                    ((ContentFragment) fragment).setLoading(this);
                } else {
                    ViewHelper.hide(mLayoutLoading);
                }
            } else {
                LogUtils.logErrorMessage(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + type);
                changeError(View.VISIBLE);
            }
        } else {
            LogUtils.logErrorMessage(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + type);
            changeError(View.VISIBLE);
        }
    }

    /**
     * Both LoadingState callbacks hide the other view first, so loading and error never show
     * together; any value other than VISIBLE hides the named view.
     */
    @Override
    public void changeError(int visible) {
        ViewHelper.hide(mLayoutLoading);
        if (visible == View.VISIBLE) {
            ViewHelper.show(mLayoutError);
        } else {
            ViewHelper.hide(mLayoutError);
        }
    }

    @Override
    public void changeLoading(int visible) {
        ViewHelper.hide(mLayoutError);
        if (visible == View.VISIBLE) {
            ViewHelper.show(mLayoutLoading);
        } else {
            ViewHelper.hide(mLayoutLoading);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsing the extras first means initSetup's reset already has the title and content id.
        initData();
        setContentView(R.layout.content_sdk_activity_content);
        initView();
        initSetup();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseData(intent);

        reset();
    }

    @Override
    public void finish() {
        super.finish();

        if (mNeedBack2App) {
            mNeedBack2App = false;
            LogUtils.logMessage(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            ComponentName componentName = moveTaskToFront(this, ContentActivity.class.getName());
            if (componentName == null) {
                AppUtils2.launchApp(this, getPackageName());
            }
        }
    }
}
