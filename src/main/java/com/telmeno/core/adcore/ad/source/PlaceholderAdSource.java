package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.PlaceholderAdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Stands for a network the build does not have: its loaders fail so the next source of the position loads. */
public class PlaceholderAdSource extends AdSource {
    private final String name;

    public PlaceholderAdSource(String name) {
        this.name = name;
    }

    @Override
    public String getSourceType() {
        return name;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        return new PlaceholderAdLoader(context, this, item, listener, params, sceneAdId);
    }
}
