package com.syvetor.drama.notification;

import unnamed.Callback2;

public final class ManagementIdCallback implements Callback2 {
    public final DramaNotificationManagement management;

    public ManagementIdCallback(DramaNotificationManagement management) {
        this.management = management;
    }

    @Override
    public final Object invoke(Object obj) {
        management.onCheckSound(((Integer) obj));
        return null;
    }
}
