package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdSourceConfig;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** One ad network of the ad core: initialised once, it creates the loader for each configured ad type. */
public abstract class AdSource {
    private boolean ready;
    private boolean personalEnabled = true;

    /** Name the loaders and statistics know the network by. */
    public abstract String getSourceType();

    /** Creates the loader of this network for the position item's ad type, or null when it has none. */
    public abstract AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                          AdWorkerParams params, String sceneAdId);

    public void init(Context context, AdSourceConfig config) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** The network reports its initialisation later (the manager does not init it at start). */
    public boolean isSupportAsynCallback() {
        return false;
    }

    public void personalEnable(boolean enable) {
        personalEnabled = enable;
    }

    public boolean isPersonalEnabled() {
        return personalEnabled;
    }

    public AdSource getSource() {
        return this;
    }
}
