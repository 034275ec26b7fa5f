/*
 * Defines the contract every scene module in this package keeps: initialization with the
 * Application and a FeatureConfig, access to a Context, and a name and a numeric code.
 * DefaultBaseSceneModule adds codeName and getCode on top of BaseContentModule. The default
 * subclasses in this package are concrete, so init and getApplicationContent must come from
 * BaseContentModule or above it.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.FeatureConfig;

public interface BaseSceneModule {

    void init(Application context, FeatureConfig config);
    
    Context getApplicationContent();

    String codeName();

    int getCode();

    /**
     * Common superclass of every nested default module in this package; each subclass adds only
     * its own interface methods.
     */
    class DefaultBaseSceneModule extends BaseContentModule {

        @Override
        public String codeName() {
            long currentTimeMillis = System.currentTimeMillis();
            String name = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return name;
        }

        @Override
        public int getCode() {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // Every default module reports Integer.MAX_VALUE, because no subclass shown overrides
            // getCode.
            return Integer.MAX_VALUE;
        }
    }
}
