package com.telmeno.core.baiducore;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.BaseAdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.AdLoaderFactory;
import unnamed.BaiduAdLoaderFactory;

/** The Baidu network: its loaders come from {@code BaiduAdLoaderFactory}, the native one also from {@code AdLoaderFactory}. */
public class BaiduSource extends BaseAdSource {
    public BaiduSource() {
        super();
    }

    public BaiduSource(String name) {
        super(name);
    }

    /** The network's hidden name, the one its loader factory compares with. */
    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        AdLoader loader = BaiduAdLoaderFactory.createAdLoader(context, this, item, listener, params, sceneAdId);
        return loader != null ? loader : AdLoaderFactory.createAdLoader(context, this, item, listener, params, sceneAdId);
    }
}
