/*
 * Fetches ad-position configuration from the server through PositionConfigNetController and turns
 * each response into PositionConfigBean objects ready for ad loading. A position request enters
 * through requestConfig. On success, onConfigLoaded may swap in the cached bean, then
 * dispatchConfig copies position-level fields into every item and reports success or failure. On
 * error, onConfigError falls back to the AdCache copy unless the request is a refresh. The other
 * public methods fetch product-to-position mappings, high-eCPM tiers and preload settings, parse
 * them with fastjson and hand them to a ResponseCallback; one shared instance comes from
 * getInstance.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.ad.loader.StrategyLoader;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.EventCounterStore;
import unnamed.LogUtils;
import unnamed.AdListener2;

/**
 * 获取广告配置的管理类
 */
public class PositionConfigManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Context context;
    /**
     * Performs every network fetch for this class; each fetch gets a success lambda and an error
     * lambda that route back into the private handlers here.
     */
    private final PositionConfigNetController netController;
    private final StrategyLoader strategyLoader;

    /**
     * Private so that getInstance is the only way to build the manager; it stores the application
     * context rather than the caller's context, so the long-lived singleton does not hold on to
     * whatever context was passed in.
     */
    private PositionConfigManager(Context context) {
        this.context = context.getApplicationContext();
        this.netController = new PositionConfigNetController(this.context);
        this.strategyLoader = new StrategyLoader();
    }

    /**
     * 处理配置信息,要考虑分策略优先使用上次本地缓存的情况
     * @param req 网络请求实体类
     */
    private void onConfigLoaded(final PositionConfigRequest req, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // AdCache is told about every response before the bean is checked, so it hears about it
        // even when the parsed bean is null.
        AdCache.onConfigResponse(req.getPositionId());
        PositionConfigBean cachedConfigBean = null;
        if (positionConfigBean != null) {
            // Marks the bean as fresh from the network; onConfigError sets the same flag to true
            // for a cached fallback.
            positionConfigBean.setLocalCacheConfig(false);
            //分策略优先使用上一次的广告请求配置
            if (positionConfigBean.isUsePreStg()) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getPositionId());
                // If nothing is cached for this position, cachedConfigBean stays null and the
                // server bean is used even though it asked for the previous strategy.
                cachedConfigBean = AdCache.getConfig(req.getPositionId());
                if (cachedConfigBean != null) {
                    if (AdCoreContext.isDebug()) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cachedConfigBean));
                    }
                    // The reason is written onto the cached bean so later code can see why a local
                    // strategy replaced the server one.
                    cachedConfigBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Choice example: server bean with usePreStg true and a cache hit gives the cached bean;
        // usePreStg false, or a cache miss, gives the server bean, which may itself be null and
        // then makes dispatchConfig fail with code -1.
        final PositionConfigBean finalPositionConfigBean = cachedConfigBean != null ? cachedConfigBean : positionConfigBean;
        // This wrapper runs only after dispatchConfig has filled the item fields, so whatever is
        // put into AdCache already carries the request's product and position ids.
        dispatchConfig(req, new AdListener2() {
            @Override
            public void onSuccess(PositionConfigBean positionConfigBean1) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // Only beans that pass canUseBean are cached, so a server bean that asked for the
                // previous strategy never overwrites the cache entry it deferred to.
                if (positionConfigBean1 != null && canUseBean(req, positionConfigBean1)) {
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCache.putConfig(req.getPositionId(), positionConfigBean1);
                }
                // The request listener is optional; without one the result is still cached but
                // nobody is notified.
                if (req.getListener() != null) {
                    req.getListener().onSuccess(positionConfigBean1);
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1698891732663L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Failure from dispatchConfig is forwarded with its code and message unchanged, and
            // nothing is cached.
            @Override
            public void onFail(int code, String msg) {
                long currentTimeMillis1 = System.currentTimeMillis();
                if (req.getListener() != null) {
                    req.getListener().onFail(code, msg);
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1698891732663L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, finalPositionConfigBean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理配置bean不同广告源渠道的生成
     */
    private void prepareBeans(List<? extends PositionConfigBean> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (list != null) {
            for (PositionConfigBean positionConfigBean : list) {
                // The pool id becomes both position ids and the pool name becomes the position
                // name; this has to happen before fillItemFields, which copies these values from
                // the bean into every item.
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                //请求成功得到服务端下发的广告策略配置后，把每个 PositionConfigItem需要用到的上下文信息注入PositionConfigItem
                fillItemFields(null,positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                fillItemFields(null,positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理并且封装高价比价的配置
     */
    private void parseHighEcpmConfig(ResponseCallback callback,JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(json.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmPositionConfigBean != null) {
            prepareBeans(highEcpmPositionConfigBean.firstConfigs);
            prepareBeans(highEcpmPositionConfigBean.secondConfigs);
            prepareBeans(highEcpmPositionConfigBean.thirdConfigs);
            prepareBeans(highEcpmPositionConfigBean.fourthConfigs);
        }
        // The callback receives success even when parsing yields null, so callers must handle a
        // null bean.
        callback.onSuccess(highEcpmPositionConfigBean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 对于广告请求到的配置，需要根据是哪种策略去决定下一步如何处理
     * @param req  网络请求实体类
     * @param listener 外部广告请求监听
     * @param positionConfigBean 解析封装好的配置
     */
    private void dispatchConfig(final PositionConfigRequest req, final AdListener2 listener, final PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // The report runs before the listener check, so an algorithm-strategy bean triggers it
        // even when no listener is attached.
        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            //切换到算法策略立即上报
            EventCounterStore.getInstance().report();
        }

        // With no listener the bean is left untouched: no ip default and no item filling.
        if (listener == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891732664L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null bean, or one whose isEmpty returns true, becomes onFail with code -1 instead of
        // success.
        if (positionConfigBean != null && !positionConfigBean.isEmpty()) {
            // The ip default must be set before fillItemFields, because each item copies its ip
            // from the bean.
            if (TextUtils.isEmpty(positionConfigBean.getIp())) {
                positionConfigBean.setIp(AdLoaderConfig.getInstance().getIp());
            }
            //请求成功得到服务端下发的广告策略配置后，把每个 PositionConfigItem需要用到的上下文信息注入PositionConfigItem
            fillItemFields(req.getProductId(),req.getPositionId(), positionConfigBean, positionConfigBean.getAdConfig());
            fillItemFields(req.getProductId(),req.getPositionId(), positionConfigBean, positionConfigBean.getBidConfigs());
            listener.onSuccess(positionConfigBean);
        } else {
            listener.onFail(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否可以缓存该实体，不可以时并打印log
     * @param req  网络请求实体类
     * @param positionConfigBean 解析封装好的配置
     */
    private boolean canUseBean(final PositionConfigRequest req, final PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBidCfgEmpty = false;
        if (positionConfigBean.isBidStrategy()) {
            if (req.getBidList() == null || req.getBidList().size() == 0) {
                isBidCfgEmpty = true;
            }
        }
        boolean usePreStg = positionConfigBean.isUsePreStg();
        boolean isNotUse = usePreStg || isBidCfgEmpty;
        // Logging only; when both conditions hold, the usePreStg message is the one printed.
        if (LogUtils.isEnabled() && isNotUse) {
            if (usePreStg) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isBidCfgEmpty) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + req.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return !isNotUse;
    }


    /**
     * 往每个 PositionConfigItem注入冗余数据，以及用AdProductID AdPositionID区分重复广告请求ID
     * @param productId 产品ID
     * @param positionId 广告位ID
     * @param positionConfigBean 解析封装好的配置
     * @param positionConfigItems 广告源配置列表
     */
    private void fillItemFields(String productId, String positionId, PositionConfigBean positionConfigBean, ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems) {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionConfigItems == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891732664L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem c : positionConfigItems) {
            c.setVAdPosId(positionConfigBean.getVAdPosId());
            c.setVadPosName(positionConfigBean.getVadPosName());
            // productId and positionId come from the caller and may be null, as in prepareBeans,
            // which passes null for the product id.
            c.setAdProductID(productId);
            c.setAdPositionID(positionId);

            // 注入策略相关的字段
            c.setStgId(positionConfigBean.getStgId());
            c.setStgName(positionConfigBean.getStgName());
            // 注入客群相关的字段
            c.setCrowdId(positionConfigBean.getCrowdId());
            // 注入实验相关的字段
            c.setModuleId(positionConfigBean.getModuleId());
            c.setModuleName(positionConfigBean.getModuleName());

            // 注入广告位相关的字段
            c.setCpAdPosId(positionConfigBean.getCpAdPosId());
            c.setAdPosName(positionConfigBean.getAdPosName());
            c.setAdPositionType(positionConfigBean.getAdPositionType());
            c.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());

            //注入客群相关字段
            c.setMaxShowCount(positionConfigBean.getShowLimit());
            c.setEcpmLimit(positionConfigBean.getEcpmLimit());

            // 注入其他策略内容
            c.setMuted(positionConfigBean.getMuted());
            c.setIp(positionConfigBean.getIp());
            c.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            c.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            c.setBidStrategyType(positionConfigBean.getBidStrategyType());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理获取配置时的各种错误，做其他处理
     * @param req 网络请求实体类
     * @param error 各种错误信息
     */
    private void onConfigError(final PositionConfigRequest req, VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        if (!req.isRefresh()) {
            //可使用上次本地缓存（如果有）
            positionConfigBean = AdCache.getConfig(req.getPositionId());
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        }
        if (positionConfigBean != null) {
            // Marks the bean as a local fallback; onConfigLoaded sets this flag to false for fresh
            // beans.
            positionConfigBean.setLocalCacheConfig(true);
            Pair<Integer, String> errorPair = buildErrorPair(error);
            // The reason joins the mapped error code and message, so it records which failure
            // caused the fallback.
            positionConfigBean.setUseLocalStgReason(errorPair.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPair.second);
            // The request's own listener is passed here, not the caching wrapper, so the fallback
            // bean is never written back to AdCache.
            dispatchConfig(req, req.getListener(), positionConfigBean);
        } else {
            // No cached bean, or a refresh request: the mapped code and message go straight to the
            // listener, if there is one.
            Pair<Integer, String> errorPair = buildErrorPair(error);
            if (req.getListener() != null) {
                req.getListener().onFail(errorPair.first, errorPair.second);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    private static volatile PositionConfigManager instance;

    /**
     * Double-checked locking creates the manager once; the context argument is used only by the
     * first successful call and ignored afterwards.
     */
    public static PositionConfigManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PositionConfigManager.class) {
                    if (instance == null) {
                        instance = new PositionConfigManager(context);
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891732663L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        PositionConfigManager manager = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732663L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * 用于上报的网络错误信息解析
     */
    private Pair<Integer, String> buildErrorPair(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        int code = -1;
        String msg = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        // The server error type supplies its own error code, and its message gets a prefix.
        if (error instanceof StarbabaServerError) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{})  + msg;
            code =((StarbabaServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            // A parse failure gets code -500 and the full stack trace appended to the message, one
            // frame per appended element.
            code = -500;
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement e: error.getStackTrace()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(e.toString());
            }
            msg = msg + sb.toString();
        } else if (error instanceof TimeoutError) {
            // A timeout gets code 500 and its message is replaced entirely, dropping the class
            // name and original text.
            code = 500;
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Pair<Integer, String> pair = new Pair<>(code, msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * 请求广告位配置
     * @param req  网络请求实体类
     */
    public void requestConfig(final PositionConfigRequest req) {
        long currentTimeMillis = System.currentTimeMillis();
        netController.fetchPositionConfig(req, data -> onConfigLoaded(req, data), error -> onConfigError(req, error));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求产品ID与广告位ID的对应配置
     */
    public void requestAdProdIdConfigs(final ResponseCallback<List<AdProdID2PosAdIDBean>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        netController.fetchAdProdIdConfigs(data -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            // The mapping list is read from one array field of the response; if that field is
            // missing or not an array, the callback fails with a null message.
            JSONArray configArray = data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (configArray == null) {
                callback.onFail(null);
            } else {
                //序列化成bean集合
                callback.onSuccess(JSON.parseArray(configArray.toString(), AdProdID2PosAdIDBean.class));
            }
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1698891732664L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            //请求失败时回调空信息
            callback.onFail(null);
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1698891732664L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the high-eCPM tiers; success goes through parseHighEcpmConfig and errors pass the
     * Volley message to the callback.
     */
    public void requestHighEcpmConfig(ResponseCallback<HighEcpmPositionConfigBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        netController.fetchHighEcpmConfig(data -> parseHighEcpmConfig(callback, data), error -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            callback.onFail(error.getMessage());
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1698891732664L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests preload settings and parses the whole response with fastjson into a PreLoadBean.
     */
    public void requestPreLoad(ResponseCallback<PreLoadBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        netController.fetchPreLoadConfig(data -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            PreLoadBean preLoadBean = JSON.parseObject(data.toString(), PreLoadBean.class);
            // Success is reported only for a non-null bean; otherwise the callback fails with a
            // fixed message and the method returns.
            if(preLoadBean != null) {
                callback.onSuccess(preLoadBean);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1698891732664L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1698891732664L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            // Network errors forward the Volley error's message, which may be null.
            callback.onFail(error.getMessage());
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1698891732664L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891732664L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
