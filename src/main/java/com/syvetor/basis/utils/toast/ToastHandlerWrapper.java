package com.syvetor.basis.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/** Wraps a toast's handler so that a window that went away (API 25) does not crash the app. */
class ToastHandlerWrapper extends Handler {
    private final Handler origin;

    ToastHandlerWrapper(Handler origin) {
        super(origin.getLooper());
        this.origin = origin;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            origin.handleMessage(msg);
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
