/*
 * Singleton Kotlin one-argument function that casts its argument to Integer, passes it to
 * DramaNotificationManagement.dismissNotification and returns null.
 */
package com.syvetor.drama.notification;

import kotlin.jvm.functions.Function1;

public final class DismissNotificationCallback implements Function1 {

    public static final DismissNotificationCallback INSTANCE = new DismissNotificationCallback();

    private DismissNotificationCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        DramaNotificationManagement.dismissNotification(((Integer) obj));
        return null;
    }
}
