/*
 * Declares a scene module that hands out a XiaomanEntrance for a scene and a XiaomanFragment for
 * an Activity, scene, type and source. @Keep keeps the interface and its default through code
 * shrinking for lookup by name. The default raises one shared error toast on each call and still
 * returns a new non-null object, a FunctionXiaomanEntrance or a SimpleXiaomanFragment. Callers
 * therefore need no null check, but the objects are built without any of the arguments.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntrance;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

@Keep
public interface IXiaomanSceneModule extends BaseSceneModule {

    XiaomanEntrance loadEntrance(String scene);

    XiaomanFragment loadFragment(Activity activity, String scene, String type, String from);
    @Keep
    final class DefaultModule extends DefaultBaseSceneModule implements IXiaomanSceneModule {

        /**
         * Computed once when DefaultModule is initialized and shown by both methods.
         */
        private static final String ERROR_MSG = StringDecoder.decode(new byte[]{},
                new byte[]{});

        @Override
        public XiaomanEntrance loadEntrance(String scene) {
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.toastError(ERROR_MSG);
            XiaomanEntrance.FunctionXiaomanEntrance entrance = new XiaomanEntrance.FunctionXiaomanEntrance();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739184L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return entrance;
        }

        @Override
        public XiaomanFragment loadFragment(Activity activity, String scene, String mode, String from) {
            long currentTimeMillis = System.currentTimeMillis();
            LogUtils.toastError(ERROR_MSG);
            XiaomanFragment.SimpleXiaomanFragment fragment = new XiaomanFragment.SimpleXiaomanFragment();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739184L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return fragment;
        }
    }
}
