package com.telmeno.core.deviceActivate;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.base.net.LoopbackServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Device activation as the ad core's lifecycle tracker asks for it when the app comes to the foreground: the server's
 * answer is kept; a failed query keeps the last one.
 */
@RunWith(RobolectricTestRunner.class)
// the ad core starts once per process (on the first application): a sandbox of its own
@Config(instrumentedPackages = "com.telmeno.core.deviceActivate.foreground")
public class DeviceActivatorTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Before
    public void startAdCore() {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
    }

    /** Waits until the server has had this many activation queries and its answer has come back. */
    private void answered(int queries) throws InterruptedException {
        waitFor(() -> server.received.stream().filter(r -> r.path.equals("/device-service/status")).count() >= queries);
        long until = System.currentTimeMillis() + 300; // the answer reaches the main thread after the request was read
        waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void theServersAnswerIsKeptAndAFailedQueryKeepsIt() throws Exception {
        server.answer("{\"data\":{\"status\":false}}");
        // the app comes to the foreground (an activity starts; going to the background stops at a hidden settings key)
        Robolectric.buildActivity(Activity.class).setup();
        answered(1);
        assertTrue(DeviceActivator.getInstance().isDeactivated());

        server.answer(500, "{}".getBytes());
        DeviceActivator.getInstance().onAppForeground();
        answered(2);
        assertTrue(DeviceActivator.getInstance().isDeactivated());

        server.answer("{\"data\":{\"status\":true}}");
        DeviceActivator.getInstance().onAppForeground();
        answered(3);
        assertFalse(DeviceActivator.getInstance().isDeactivated());
    }
}
