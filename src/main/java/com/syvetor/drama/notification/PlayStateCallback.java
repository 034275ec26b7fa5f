package com.syvetor.drama.notification;

import unnamed.Callback2;

public final class PlayStateCallback implements Callback2 {
    public final DramaNotificationManagement management;

    public PlayStateCallback(DramaNotificationManagement management) {
        this.management = management;
    }

    @Override
    public final Object invoke(Object obj) {
        management.onCheckVibrateOnly(((Integer) obj));
        return null;
    }
}
