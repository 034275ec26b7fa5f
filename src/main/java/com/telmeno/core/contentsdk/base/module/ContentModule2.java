/*
 * Joins the scene-module contract with a launcher contract. The nested class takes its
 * scene-module behaviour from DefaultBaseSceneModule and adds only launch.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.RequestConfig;
import unnamed.ContentLauncher;

public interface ContentModule2 extends BaseSceneModule, ContentLauncher {
   // Fallback implementation that only reports an error when launched.
   final class ContentModuleImpl extends BaseSceneModule.DefaultBaseSceneModule implements ContentModule2 {
       @Override
       public void launch(Activity activity, RequestConfig requestConfig, ContentConfig contentConfig) {
           long l = System.currentTimeMillis();
           // All three arguments are ignored, so a caller gets the error toast and nothing is
           // launched.
           LogUtils.toastError(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
           long l2 = System.currentTimeMillis();
           if (l2 - l > 1698891739183L) {
               System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
       }
   }
}
