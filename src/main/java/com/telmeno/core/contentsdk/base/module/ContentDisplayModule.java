/*
 * Declares a scene module that can show content through ContentLauncher and report whether it is
 * available. The nested default does no real work. Its showContent only raises an error toast
 * through LogUtils and displays nothing, and its isAvailable returns false. Callers can check
 * isAvailable before showContent to avoid the toast.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentLauncher;
import unnamed.LogRequest;

public interface ContentDisplayModule extends BaseSceneModule, ContentLauncher {

    boolean isAvailable();

    final class DefaultContentDisplayModule extends DefaultBaseSceneModule implements ContentDisplayModule {

        @Override
        public void showContent(Activity activity, LogRequest contentRequest, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only an error toast is raised; activity, contentRequest and contentConfig are never
            // read, so nothing is shown.
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public boolean isAvailable() {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // A fixed false tells callers that this default cannot show content.
            return false;
        }

    }
}
