package com.syvetor.drama.notification;

import android.widget.RemoteViews;

import unnamed.AdCallback;

/** The custom view of the resident notification, with the texts it shows and reports. */
public abstract class IDramaNotificationRemoteViews extends RemoteViews {
    public String title;
    public String subTitle;
    public String cacheKey;
    public String pushId;
    public String pushTitle;
    public String pushSource;

    public IDramaNotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /** Binds the drama to show; the callback says whether there is one. */
    public abstract void updateContent(AdCallback<Boolean> callback);
}
