/*
 * Kotlin one-argument function bound to one DramaNotificationManagement instance; each call casts
 * its argument to Integer, forwards it to onCheckVibrate and returns null.
 */
package com.syvetor.drama.notification;

import kotlin.jvm.functions.Function1;

public final class NotificationIdCallback implements Function1 {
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
