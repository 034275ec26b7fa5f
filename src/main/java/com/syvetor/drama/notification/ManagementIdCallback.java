/*
 * Kotlin one-argument function bound to one DramaNotificationManagement instance; each call casts
 * its argument to Integer, forwards it to onCheckSound and returns null.
 */
package com.syvetor.drama.notification;

import kotlin.jvm.functions.Function1;

public final class ManagementIdCallback implements Function1 {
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
