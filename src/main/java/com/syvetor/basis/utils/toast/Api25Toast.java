/*
 * Uses reflection on the platform Toast to swap the handler held by a toast's inner object for a
 * ToastHandlerWrapper built around the original handler. The static block resolves both fields
 * once, and replaceHandler reads the inner object, then its handler, then writes the wrapper back.
 */
package com.syvetor.basis.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;

/**
 * 针对 API 25 的Toast修复
 */
public class Api25Toast extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);

            // The second field is looked up on the declared type of the first field, not on Toast
            // itself.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public Api25Toast(Context context) {
        super(context);
    }

    /**
     * 修改 toast 中的 handler
     */
    public static void replaceHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new ToastHandlerWrapper(originHandler));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
