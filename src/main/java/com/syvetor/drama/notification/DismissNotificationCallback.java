package com.syvetor.drama.notification;

import unnamed.Callback2;

public final class DismissNotificationCallback implements Callback2 {

    public static final DismissNotificationCallback INSTANCE = new DismissNotificationCallback();

    private DismissNotificationCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        DramaNotificationManagement.dismissNotification(((Integer) obj));
        return null;
    }
}
