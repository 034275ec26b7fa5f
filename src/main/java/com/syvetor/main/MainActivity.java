package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selsaria.qxss.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.view.SplashScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdShowSubscriber;
import unnamed.AppLaunchSubscriber;
import unnamed.CancelCallback;
import unnamed.LoginResultSubscriber;
import unnamed.NavTarget;
import unnamed.NetworkStateSubscriber;
import unnamed.PayResultSubscriber;
import unnamed.PermissionListener;
import unnamed.UserInfoSubscriber;

/**
 * The launcher: hosts the page that the main business service (IMainBusinessService, the ARouter provider found by
 * its interface) hands out. The splash comes first unless the service skips it, then the permission flow, then the
 * page goes into the container; back presses go to the page; the service's hooks follow the activity's lifecycle.
 * App foreground/background reach the service through the app-state component (ActivityLifecycleMonitor).
 */
public class MainActivity extends AppCompatActivity implements IMainBusinessService.Callback {
    private IMainBusinessService mainService;
    private LayoutBaseFragment page;
    private boolean pageRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainService = ARouter.getInstance().navigation(IMainBusinessService.class);
        if (mainService != null) {
            mainService.onActivityPrepare(this, savedInstanceState);
            mainService.setStatusBarTransparent(this);
        }
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        if (mainService == null) {
            return;
        }
        mainService.readIntentExtra(this, getIntent());
        if (savedInstanceState != null) {
            page = (LayoutBaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (page == null) {
                requestPage();
            }
        } else if (!mainService.shouldSkipSplash(getIntent().getDataString())) {
            new SplashScreen(this).show(this, (ViewGroup) findViewById(android.R.id.content), this::requestPage);
        } else {
            requestPage();
        }
    }

    private void requestPage() {
        mainService.requestPermissionThen(new PermissionListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onGranted() {
                showPage();
            }

            @Override
            public void onAllow() {
                showPage();
            }

            @Override
            public void onReject() {
                showPage();
            }
        });
    }

    /** Asks the service for the page; a route given as the launch intent's data is the target's url. */
    private void showPage() {
        pageRequested = true;
        NavTarget target = new NavTarget();
        target.url = getIntent().getDataString();
        try {
            mainService.navigateToPage(this, target, this);
        } catch (HandlerException e) {
            // ARouter refuses the page's route (a hidden string, empty here): the container stays empty.
        }
    }

    @Override
    public void onFragmentReady(LayoutBaseFragment fragment) {
        page = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
        if (mainService != null) {
            mainService.onEnterPage();
            mainService.postStickyOnce(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mainService != null) {
            mainService.readIntentExtra(this, intent);
            mainService.postStickyOnce(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (page != null && page.isAdded() && page.onBackPressed()) {
            return;
        }
        if (mainService != null && mainService.shouldIntercept() && mainService.scheduleBuyJump()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainService != null) {
            mainService.onActivityPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mainService != null && isFinishing()) {
            mainService.onLeaveActivity(this);
        }
        super.onDestroy();
    }

    /** A new launch: the service starts its per-launch counting afresh. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAppLaunch(AppLaunchSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (mainService != null) {
            mainService.resetState();
        }
    }

    /** A store visit that ended unpaid lets the service plan its next store jump. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultSubscriber event) {
        CancelCallback cancel = mainService == null ? null : mainService.getCancelCallback();
        if (!event.success && cancel != null) {
            cancel.onCancel();
        }
    }

    /** The page depends on the signed-in user: a sign-in rebuilds a page already shown. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginResult(LoginResultSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.success && page != null && mainService != null) {
            showPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(UserInfoSubscriber event) {
        if (mainService != null) {
            mainService.applyUserInfo(event.userInfo);
            mainService.applyUserGroupConfig(event.userInfo);
        }
    }

    /** Back online after a page request that gave nothing: ask again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkState(NetworkStateSubscriber event) {
        if (event.connected && pageRequested && page == null && mainService != null) {
            showPage();
        }
    }

    /** Full screen while a full-screen ad shows, the transparent status bar again after. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAdShow(AdShowSubscriber event) {
        if (mainService == null) {
            return;
        }
        if (event.show) {
            mainService.setFullScreenStyle(this);
        } else {
            mainService.setStatusBarTransparent(this);
        }
    }
}
