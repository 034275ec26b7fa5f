package com.syvetor.drama.notification;

import unnamed.Callback2;

public final class NotificationIdCallback implements Callback2 {
    public final DramaNotificationManagement management;

    public NotificationIdCallback(DramaNotificationManagement management) {
        this.management = management;
    }

    @Override
    public final Object invoke(Object obj) {
        management.onCheckVibrate(((Integer) obj));
        return null;
    }
}
