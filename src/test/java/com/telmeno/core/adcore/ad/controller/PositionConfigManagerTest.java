/*
 * Checks PositionConfigManager in three requests that share the answers list. The first asks for
 * "p1" from the loopback server, the second asks again with the server host pointed at a dead
 * port, and the third asks for a position never fetched. Each request records either the bean or
 * the failure code and waits until the list grows, so answers 0, 1 and 2 line up with the three
 * requests in order.
 */
package com.telmeno.core.adcore.ad.controller;

import static com.telmeno.core.adcore.AdConfigServer.source;
import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.AdConfigServer;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener2;

/**
 * A position's configuration as the ad worker asks for it: the server's sources come back marked with the position,
 * and when the server can't be reached, the last configuration of the position answers (marked as the local copy).
 */
@RunWith(RobolectricTestRunner.class)
public class PositionConfigManagerTest {
    @Rule
    public AdConfigServer server = new AdConfigServer().position("p1", source("CSJ", "csj-a", 4, 20));

    private final List<Object> answers = new ArrayList<>();

    @Before
    public void startAdCore() {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
    }

    private void request(String positionId) throws InterruptedException {
        // The size is taken first so the wait ends on this request's answer and not on an earlier
        // one.
        int before = answers.size();
        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).requestConfig(
                new PositionConfigRequest(positionId, "prod", false, null, new AdListener2() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        answers.add(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        answers.add(code);
                    }
                }));
        waitFor(() -> answers.size() > before);
    }

    @Test
    public void theServersConfigurationArrivesAndStandsInWhenTheServerIsGone() throws Exception {
        request("p1");
        PositionConfigBean bean = (PositionConfigBean) answers.get(0);
        assertFalse(bean.isLocalCacheConfig());
        assertEquals("csj-a", bean.getAdConfig().get(0).getAdId());
        assertEquals("p1", bean.getAdConfig().get(0).getAdPositionID());

        // Port 1 refuses the connection, so the only source left for "p1" is the configuration
        // kept from the first request.
        System.setProperty("app.server", "http://127.0.0.1:1"); // nothing listens there (the rule restores the host)
        request("p1");
        PositionConfigBean cached = (PositionConfigBean) answers.get(1);
        assertTrue(cached.isLocalCacheConfig());
        assertEquals("csj-a", cached.getAdConfig().get(0).getAdId());

        // This id never had a successful answer, so there is nothing stored to fall back on and
        // onFail's integer code is expected.
        request("never-loaded");
        assertTrue(answers.get(2) instanceof Integer);
    }
}
