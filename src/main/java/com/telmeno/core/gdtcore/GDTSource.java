/*
 * Plugs the GDT ad network into the ad core as a BaseAdSource. It reports its type through
 * StringDecoder.decode and hands each loader request, unchanged, to GDTAdLoaderFactory together
 * with itself.
 */
package com.telmeno.core.gdtcore;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.BaseAdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.GDTAdLoaderFactory;

/** The GDT (Tencent) network: its loaders come from {@code GDTAdLoaderFactory}. */
public class GDTSource extends BaseAdSource {
    public GDTSource() {
        super();
    }

    public GDTSource(String name) {
        super(name);
    }

    /** The network's hidden name, the one its loader factory compares with. */
    @Override
    public String getSourceType() {
        // Computed again on each call, not cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        // No loader is built here; whatever the factory returns reaches the caller unchanged, and
        // passing this tells the factory which source asked.
        return GDTAdLoaderFactory.createAdLoader(context, this, item, listener, params, sceneAdId);
    }
}
