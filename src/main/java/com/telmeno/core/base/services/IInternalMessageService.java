/*
 * Service contract joining InternalMessage and ApplicationProvider, marked @Keep so code shrinking
 * retains it. It nests a fallback that reports no new messages and opens nothing. The fallback
 * implements only InternalMessage, so it cannot be used where the full service type is required.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.ApplicationProvider;
import unnamed.LogUtils;

@Keep
public interface IInternalMessageService extends InternalMessage, ApplicationProvider {

    /**
     * 默认实现，始终回调没有新消息
     */
    final class DefaultInternalMessage implements InternalMessage {

        private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Each instance logs a warning when created, so constructing the fallback repeatedly
         * repeats the log.
         */
        public DefaultInternalMessage() {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void hasNewMessage(CallBackListener<Boolean> listener) {
            final long startTime = System.currentTimeMillis();
            // A null listener is ignored; otherwise onSuccess(false) is delivered synchronously on
            // the caller's thread, before this method returns.
            if (listener != null) {
                listener.onSuccess(false);
            }
            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1698891733483L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Ignores the context and opens nothing.
         */
        @Override
        public void launchInternalMessage(Context context) {
            final long startTime = System.currentTimeMillis();
            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1698891733483L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Interface fields are implicitly public static final, so TAG is one constant shared by every
     * implementer.
     */
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
