/*
 * Declares a scene module that shows content through ContentLauncher and adds no methods of its
 * own. Its default ignores every argument of showContent and only raises an error toast via
 * LogUtils.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentLauncher;
import unnamed.LogRequest;

public interface ContentLauncherModule extends BaseSceneModule, ContentLauncher {

    final class DefaultContentLauncherModule extends DefaultBaseSceneModule implements ContentLauncherModule {

        @Override
        public void showContent(Activity activity, LogRequest contentRequest, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // No content is launched here; the toast is the only sign to the user that nothing was
            // shown.
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739184L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
