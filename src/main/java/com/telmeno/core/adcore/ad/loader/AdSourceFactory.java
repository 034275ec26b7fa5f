package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.baiducore.BaiduSource;
import com.telmeno.core.csjcore.CSJSource;
import com.telmeno.core.gdtcore.GDTSource;
import com.telmeno.core.kuaishoucore.KuaiShouSource;
import com.telmeno.core.sigmobcore.SigmobSource;

/** Creates the ad source of a network from the name the position configuration gives it. */
public final class AdSourceFactory {
    public static final String CSJ = "CSJ";
    public static final String GDT = "GDT";
    public static final String KUAISHOU = "KuaiShou";
    public static final String BAIDU = "Baidu";
    public static final String SIGMOB = "Sigmob";

    private AdSourceFactory() {
    }

    /** The network's source, or null when the build has no network of that name. */
    public static AdSource create(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case CSJ:
                return new CSJSource(name);
            case GDT:
                return new GDTSource(name);
            case KUAISHOU:
                return new KuaiShouSource(name);
            case BAIDU:
                return new BaiduSource(name);
            case SIGMOB:
                return new SigmobSource(name);
            default:
                return null;
        }
    }
}
