/*
 * Kotlin one-argument function bound to one DramaNotificationManagement instance; each call casts
 * its argument to Integer, forwards it to onCheckVibrateOnly and returns null.
 */
package com.syvetor.drama.notification;

import kotlin.jvm.functions.Function1;

public final class PlayStateCallback implements Function1 {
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
