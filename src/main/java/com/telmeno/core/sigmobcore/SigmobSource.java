/*
 * Ad source for one network that adds no logic of its own: loader creation goes straight to the
 * factory together with this source, and the app key kept by BaseAdSource is exposed under a
 * network-specific getter.
 */
package com.telmeno.core.sigmobcore;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.BaseAdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.SigmobAdLoaderFactory;

/** The Sigmob network: its loaders come from {@code SigmobAdLoaderFactory}. */
public class SigmobSource extends BaseAdSource {
    public SigmobSource() {
        super();
    }

    public SigmobSource(String name) {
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
        // Each call returns a new loader from the factory, which receives this source plus every
        // caller argument unchanged.
        return SigmobAdLoaderFactory.createAdLoader(context, this, item, listener, params, sceneAdId);
    }

    public String getSigmobAppKey() {
        return getAppKey();
    }
}
