/*
 * Declares a scene module that both initializes content through ContentInitializer and presents it
 * through ContentPresenter, plus an availability check. The default implementation answers every
 * call without doing the work. initContent and showContent each only raise an error toast through
 * LogUtils, and isAvailable returns false. Callers can use isAvailable to skip those toasts,
 * because no call on the default changes that answer.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentInitializer;
import unnamed.ContentPresenter;
import unnamed.RequestConfig;

public interface ContentModule extends BaseSceneModule, ContentInitializer, ContentPresenter {

    boolean isAvailable();

    final class DefaultContentModule extends DefaultBaseSceneModule implements ContentModule {

        @Override
        public void initContent(Context context, TextInfo textInfo, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Nothing is initialized; context, textInfo and contentConfig are unused.
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void showContent(Activity activity, RequestConfig request, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Unlike the showContent of ContentDisplayModule, this one takes a RequestConfig
            // rather than a LogRequest, and it also only raises a toast.
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public boolean isAvailable() {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // Always false here, whatever initContent or showContent were called with before.
            return false;
        }
    }
}
