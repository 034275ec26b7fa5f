package com.syvetor.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.componentprovider.settings.SyhAdComponent;
import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.syvetor.vipgift.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SplashSubscriber;

/**
 * The splash over the launcher's page: shows the splash ad in itself and ends when the ad closes or fails, when a
 * (sticky) SplashSubscriber event comes, or when the splash-ad timeout of AdTimeoutConfig has passed.
 */
public class SplashScreen extends FrameLayout {
    private final Runnable timeout = this::finish;
    private SyhAdComponent ad;
    private Runnable onFinished;
    private boolean finished;

    public SplashScreen(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
    }

    /** Covers parent with the splash and loads the splash ad into it; onFinished runs once, when the splash ends. */
    public void show(Activity activity, ViewGroup parent, Runnable onFinished) {
        this.onFinished = onFinished;
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EventBus.getDefault().register(this);
        if (finished) {
            return;
        }
        postDelayed(timeout, AdTimeoutConfig.getInstance().getTimeoutMillis());
        SyhRequestBean bean = new SyhRequestBean();
        bean.setActivity(activity);
        bean.setBannerContainer(this);
        bean.setPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ad = ComponentManager.getInstance().getSyhService().createAdComponent(bean);
        ad.setCallback(new SyhCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailed(String message) {
                finish();
            }

            @Override
            public void onAdError(String message) {
                finish();
            }
        });
        ad.load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSplashEvent(SplashSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    /** Ends the splash: takes it off the screen and lets the launcher go on. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        removeCallbacks(timeout);
        EventBus.getDefault().unregister(this);
        if (ad != null) {
            ad.destroy();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
