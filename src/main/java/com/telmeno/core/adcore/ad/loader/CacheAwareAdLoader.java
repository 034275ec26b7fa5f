/*
 * Loader for positions backed by a cache pool. It always reports itself preloadable, ignores
 * activity events and refuses canLoad. Loaders that do not support caching are logged and dropped
 * before reaching the base class. In prepareLoader, the first call only fills the pool. Later
 * calls remove expired ads, refill the pool to cacheCapacity and take an ad from it. Both paths
 * then hand off to the base prepareLoader.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import unnamed.LogUtils;

public class CacheAwareAdLoader extends BaseAdLoader{

    public CacheAwareAdLoader(AdContext context, PositionConfigBean positionConfigBean) {
        super(context, positionConfigBean);
        // Runs after super(), so the inherited positionId and strategyId used in the prefix hold
        // whatever the base constructor left in them.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSceneAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategyId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreloadable() {
        long startTime = System.currentTimeMillis();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isNotPreloadable() {
        long startTime = System.currentTimeMillis();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onActivityEvent(Activity activity, int activityEvent) {
        long startTime = System.currentTimeMillis();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected boolean canLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void loadIfCacheSupported(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean isSupportCache = adLoader.isSupportCache();
        // A loader without cache support is logged with the prefix and returned from early, so the
        // base handling never sees it.
        if(!isSupportCache ){
            LogUtils.info(logTag, this.logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698891732757L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.loadIfCacheSupported(adLoader);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 准备将要使用的广告：缓存池未初始化时先填充缓存池，
     * 否则清理缓存、填充缓存池并从缓存池中取用。
     * @param adLoader 要加载的广告
     */
    @Override
    protected void prepareLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils.infoWithOptionalSave(logTag,this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),this.saveLog);
        // if it's not initialized. fill it first
        if (this.cachePool == null ) {
            this.fillCachePool(this.cacheCapacity, adLoader);
        } else {
            this.loadTrace.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Expired entries go first so the following fill can top the pool back up to
            // cacheCapacity before an ad is taken.
            this.removeExpiredAds(adLoader, false);
            this.fillCachePool(this.cacheCapacity, adLoader);
            this.takeFromCache(adLoader);
        }
        // Runs on both branches, after the cache work is done.
        super.prepareLoader(adLoader);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732757L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
