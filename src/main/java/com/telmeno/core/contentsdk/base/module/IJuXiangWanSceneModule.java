/*
 * Declares a scene module that takes a listener, a label to show, and a start call with an
 * Activity and a SceneConfig. @Keep on the interface and on its default keeps these classes and
 * names through code shrinking, which matters because ModuleRegistry finds modules by class name
 * through Class.forName. The default builds one ERROR_MSG string when the class is initialized.
 * Each of its three methods only raises that message as an error toast. The listener and label are
 * not stored, so startSdk has nothing to act on.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

@Keep
public interface IJuXiangWanSceneModule extends BaseSceneModule {

    void setListener(JuXiangWanListener listener);

    void setShowModule(JuXiangWanLabel label);

    void startSdk(Activity activity, SceneConfig sceneConfig);
    @Keep
    final class DefaultModule extends DefaultBaseSceneModule implements IJuXiangWanSceneModule {

        /**
         * Computed once at class initialization and reused by all three methods, so each of them
         * shows the same toast text.
         */
        private static final String ERROR_MSG = StringDecoder.decode(new byte[]{},
                new byte[]{});

        @Override
        public void setListener(JuXiangWanListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void setShowModule(JuXiangWanLabel label) {
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void startSdk(Activity activity, SceneConfig sceneConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Nothing is started; activity and sceneConfig are ignored.
            LogUtils.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
