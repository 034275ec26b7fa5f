package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.flags.bean.FlagBean;

import org.json.JSONObject;

import unnamed.CancelCallback;
import unnamed.NavTarget;
import unnamed.PermissionListener;

/**
 * The app's main-screen business (an ARouter provider): what the launcher shows, and its hooks into the launcher's
 * lifecycle, status bar, permissions and background jumps.
 */
public interface IMainBusinessService extends IProvider {
    /** Receives the page to show. */
    interface Callback {
        void onFragmentReady(LayoutBaseFragment fragment);
    }

    boolean shouldSkipSplash(String router);

    void applyUserGroupConfig(JSONObject config);

    void applyUserInfo(JSONObject userInfo);

    boolean shouldIntercept();

    String getCurrentTag();

    CancelCallback getCancelCallback();

    /** The debug page model of this business (a core debugtools DebugModel; typed Object as that layer is apart). */
    Object getDebugModel();

    void onActivityPrepare(Activity activity, Bundle savedInstanceState);

    void onEnterPage();

    void readIntentExtra(Activity activity, Intent intent);

    void postStickyOnce(Activity activity);

    void setStatusBarTransparent(Activity activity);

    void navigateToPage(Activity activity, NavTarget target, Callback callback);

    void onLeaveActivity(Activity activity);

    void onActivityPause(Activity activity);

    void setDarkMode(boolean darkMode);

    void resetState();

    void setFullScreenStyle(Activity activity);

    void requestPermissionThen(PermissionListener listener);

    void onAppResumed();

    boolean isTargetChannel();

    boolean scheduleBuyJump();

    Boolean getOptionalFlag();

    void onBackground();

    void onEvent(FlagBean event);

    void onNoop();

    LayoutBaseFragment getFragmentFor(NavTarget target);

    void showAdOrRun(Activity activity, Runnable adTask, Runnable skip);

    boolean isSupported();

    boolean isCompatible();

    boolean isLoginRequired();
}
