/*
 * Collects one ad request's parameters in mutable fields that the caller fills before passing the
 * bean to the ad service. The position id has several accessor names (positionId, adUnitId,
 * adPosId, posId), and all of them read and write one field, so the last setter called wins. The
 * context getters fall back to the activity when no context was set, which lets a caller supply
 * only an activity.
 */
package com.syvetor.basis.componentprovider.flags.bean;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.settings.SyhCallback;

/**
 * An ad request: where (position id, also called ad unit, ad position id or pos id; and the scene), for whom
 * (activity/context, drama key), into which containers, and who hears the result.
 */
public class SyhRequestBean {
    /**
     * Single backing field for every position-id alias; for example setAdUnitId("a") followed by
     * getPosId() returns "a".
     */
    private String positionId;
    private String position;
    private String scene;
    private Activity activity;
    private Context context;
    private String dramaKey;
    private boolean cacheEnabled;
    private SyhCallback callback;
    private ViewGroup container;
    private ViewGroup bannerContainer;
    private String value;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getAdUnitId() {
        return positionId;
    }

    public void setAdUnitId(String adUnitId) {
        this.positionId = adUnitId;
    }

    public void setAdPosId(String adPosId) {
        this.positionId = adPosId;
    }

    public String getPosId() {
        return positionId;
    }

    public void setPosId(String posId) {
        this.positionId = posId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Prefers an explicitly set context and otherwise returns the activity, so the result is null
     * only when both are null.
     */
    public Context getContext() {
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns exactly what getContext returns and does not switch to the application context, so
     * the result may be an Activity.
     */
    public Context getAppContext() {
        return getContext();
    }

    /**
     * Writes the same field as setContext, so whichever of the two is called last decides the
     * context.
     */
    public void setAppContext(Context appContext) {
        this.context = appContext;
    }

    public String getDramaKey() {
        return dramaKey;
    }

    public void setDramaKey(String dramaKey) {
        this.dramaKey = dramaKey;
    }

    /**
     * False unless setCacheEnabled(true) was called.
     */
    public boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public SyhCallback getCallback() {
        return callback;
    }

    public void setCallback(SyhCallback callback) {
        this.callback = callback;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
