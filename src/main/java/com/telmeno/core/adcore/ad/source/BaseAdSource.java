package com.telmeno.core.adcore.ad.source;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.core.AdSourceConfig;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.AdSourceConfigCache;

/**
 * Base of the network sources: its name, and the network's app id/key/secret from the server's source
 * configuration ({@link AdSourceConfigCache}). On its own it is the always-present source that serves no ad.
 */
public class BaseAdSource extends AdSource {
    private final String name;
    private String appId;
    private String appKey;
    private String appSecret;

    public BaseAdSource() {
        this(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public BaseAdSource(String name) {
        this.name = name;
    }

    @Override
    public String getSourceType() {
        return name;
    }

    /** Name under which the network's keys are configured. */
    public String getName() {
        return name;
    }

    @Override
    public void init(Context context, AdSourceConfig config) {
        AdSourceIDConfig idConfig = null;
        try {
            idConfig = AdSourceConfigCache.getInstance().getConfig(name);
        } catch (IllegalStateException notLoaded) {
            // the source configuration has not been loaded yet
        }
        if (idConfig != null) {
            appId = idConfig.appId;
            appKey = idConfig.appKey;
            appSecret = idConfig.appSecret;
        }
        super.init(context, config);
    }

    public String getAppId() {
        return TextUtils.isEmpty(appId) ? "" : appId;
    }

    public String getAppKey() {
        return TextUtils.isEmpty(appKey) ? "" : appKey;
    }

    public String getAppSecret() {
        return TextUtils.isEmpty(appSecret) ? "" : appSecret;
    }

    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        return null;
    }
}
