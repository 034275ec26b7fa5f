/*
 * Asks AdSourceManager for each network's source by its AdSourceFactory key and checks the source
 * class. For four networks it also checks the loader that source builds for a given ad type. The
 * worker helper makes a minimal configuration item holding only an ad id and an ad type, and
 * passes it to createLoader with the application context, a logging listener, default params and a
 * scene name. The server rule has no positions and is kept for the setup its before step does:
 * manifest meta-data, storage init and the server host property.
 */
package com.telmeno.core.adcore.ad.loader;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.AdConfigServer;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdSourceManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.baiducore.BaiduSource;
import com.telmeno.core.csjcore.CSJSource;
import com.telmeno.core.gdtcore.GDTSource;
import com.telmeno.core.kuaishoucore.KuaiShouSource;
import com.telmeno.core.sigmobcore.SigmobSource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdListenerLogger;
import unnamed.CsjRewardVideoAd;
import unnamed.KsRewardVideoAdapter;
import unnamed.RewardVideoAdWorker2;
import unnamed.RewardVideoWorker;

/**
 * The ad core's source factory as the source manager reaches it: each network's source, and from a source the worker
 * of a configured ad type. (Baidu's loader factories compare the hidden network name by its hash, which "" never
 * has, so the Baidu source makes no workers. An unknown network's placeholder: AdWorkerTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceFactoryTest {
    @Rule
    public AdConfigServer server = new AdConfigServer();

    @Before
    public void startAdCore() {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
    }

    private static AdLoader worker(AdSource source, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-id");
        item.setAdType(adType);
        Context context = RuntimeEnvironment.getApplication();
        // Returns whatever loader the source builds for the item's ad type; a type the source does
        // not map this way fails the instanceof checks below.
        return source.createLoader(context, item, new AdListenerLogger(), new AdWorkerParams(), "scene");
    }

    @Test
    public void eachNetworksSourceCreatesItsRewardWorker() {
        AdSourceManager manager = AdSourceManager.getInstance();
        // The ad type numbers differ by network for the reward loader: 4 for CSJ and KuaiShou, 6
        // for GDT, 2 for Sigmob.
        assertTrue(worker(manager.obtainSource(AdSourceFactory.CSJ), 4) instanceof CsjRewardVideoAd);
        assertTrue(worker(manager.obtainSource(AdSourceFactory.GDT), 6) instanceof RewardVideoAdWorker2);
        assertTrue(worker(manager.obtainSource(AdSourceFactory.KUAISHOU), 4) instanceof KsRewardVideoAdapter);
        assertTrue(worker(manager.obtainSource(AdSourceFactory.SIGMOB), 2) instanceof RewardVideoWorker);
        assertTrue(manager.obtainSource(AdSourceFactory.CSJ) instanceof CSJSource);
        assertTrue(manager.obtainSource(AdSourceFactory.GDT) instanceof GDTSource);
        assertTrue(manager.obtainSource(AdSourceFactory.KUAISHOU) instanceof KuaiShouSource);
        assertTrue(manager.obtainSource(AdSourceFactory.SIGMOB) instanceof SigmobSource);
        // Baidu gets only the source class check, with no loader check.
        assertTrue(manager.obtainSource(AdSourceFactory.BAIDU) instanceof BaiduSource);
    }
}
