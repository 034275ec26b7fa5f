/*
 * Kotlin one-argument function that casts its argument to List and passes it, with the AdCallback
 * captured at construction, to the stored DramaNotificationRemoteViews' onDramaListLoaded, then
 * returns null.
 */
package com.syvetor.drama.notification;

import java.util.List;

import unnamed.AdCallback;
import kotlin.jvm.functions.Function1;

public final class RemoteViewsUpdateCallback implements Function1 {
    public final DramaNotificationRemoteViews remoteViews;

    public final AdCallback listener;

    public RemoteViewsUpdateCallback(DramaNotificationRemoteViews remoteViews, AdCallback listener) {
        this.remoteViews = remoteViews;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        remoteViews.onDramaListLoaded(listener, (List) obj);
        return null;
    }
}
