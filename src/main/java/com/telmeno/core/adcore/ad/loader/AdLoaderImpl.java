/*
 * Configures a loader for ordinary ads on top of AdLoaderBase by overriding its decision hooks
 * with fixed answers: loading is always allowed, preloading is refused, and the cache-validity
 * check always reports false. Cache-checked loading drops loaders that do not support caching and
 * otherwise defers to the base class. Load results are either reported directly or, when a cached
 * loader exists, applied, reported and marked prepared, before the base class finishes the
 * handling in both cases.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import unnamed.LogUtils;

/**
 * 普通类型广告加载实现类
 */
public class AdLoaderImpl extends AdLoaderBase {
    public AdLoaderImpl(AdContext context, PositionConfigBean positionConfigBean) {
        super(context, positionConfigBean);
        // logPrefix is built once here from positionId, the context's position key and loaderName,
        // so every later log line from this loader carries those identifiers; it must be set after
        // super() because those values come from the base.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                +positionId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPositionKey() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName+ StringDecoder.decode(new byte[]{}, new byte[]{}) ;
    }

    /**
     * 广告加载前判断
     */
    @Override
    protected boolean canLoad() {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No condition is checked, so this gate never blocks a load.
        return true;
    }

    /**
     * 是否预加载广告
     */
    @Override
    public boolean shouldPreload() {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returning false keeps this loader type out of any preload pass.
        return false;
    }

    /**
     * Resuming an activity triggers no loading or state change for this loader.
     */
    @Override
    public void onActivityResumed(Activity activity, int appState) {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断缓存广告是否有效(缓存广告相关)
     */
    @Override
    protected boolean isLoaderValid(AdLoader loader) {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With false here, no loader passes the cache-validity check through this class.
        return false;
    }

    @Override
    public void loadWithCacheCheck(AdLoader loader) {
        long startTimeMs=System.currentTimeMillis();
        // Loaders without cache support are logged and returned from here, so they never reach the
        // base cache path.
        if(!loader.isSupportCache()){
            LogUtils.info(logTag, logPrefix + loader +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.loadWithCacheCheck(loader);
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载结果 统一业务逻辑处理
     */
    @Override
    protected void handleLoadResult(AdLoader loader) {
        long startTimeMs=System.currentTimeMillis();
        LogUtils.infoWithOptionalSave(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), saveLog);
        // Without a cachedLoader, the result is only reported and the loader is not applied or
        // marked prepared.
        if (cachedLoader == null) {
            notifyLoadResult(resultCode, loader);
        } else {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loader is applied before the result is reported, and onLoaderPrepared runs last,
            // so listeners see the loader already applied.
            applyLoader(loader, false);
            notifyLoadResult(resultCode, loader);
            onLoaderPrepared(loader);
        }
        // Base handling runs after either branch, so its work always follows this class's
        // notification.
        super.handleLoadResult(loader);
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732757L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
