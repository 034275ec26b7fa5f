/*
 * Declares a scene module that builds a FragmentProvider for given content and can also initialize
 * content. The default returns a fresh FragmentProvider.DefaultFragmentProvider from
 * createContentModule without reading its arguments. Its initContent only raises an error toast
 * via LogUtils. Unlike the other default methods that do no work, createContentModule shows no
 * toast, so callers get an object back with no visible error.
 */
package com.telmeno.core.contentsdk.base.module;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.info.FragmentProvider;
import com.telmeno.core.contentsdk.base.info.TextInfo;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentInitializer;

public interface ContentModuleFactory extends BaseSceneModule, ContentInitializer {

    FragmentProvider createContentModule(Context context, TextInfo textInfo, ContentConfig contentConfig);

    final class DefaultContentModuleFactory extends DefaultBaseSceneModule implements ContentModuleFactory {

        @Override
        public FragmentProvider createContentModule(Context context, TextInfo textInfo, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // A new provider is built on every call, so two calls never share an instance;
            // context, textInfo and contentConfig are not passed to it.
            FragmentProvider.DefaultFragmentProvider provider = new FragmentProvider.DefaultFragmentProvider();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return provider;
        }

        @Override
        public void initContent(Context context, TextInfo textInfo, ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            // Content is not initialized; the toast is the only effect of this call.
            LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891739182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
