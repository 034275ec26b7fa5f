package com.telmeno.core.deviceActivate;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeno.core.base.net.LoopbackServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device activation as the ad core's lifecycle tracker asks for it: the server's answer is kept; a failed query keeps the last one. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivatorTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    private void foreground(int requests) throws InterruptedException {
        DeviceActivator.getInstance().onAppForeground();
        waitFor(() -> server.received.size() >= requests);
        long until = System.currentTimeMillis() + 300; // the answer reaches the main thread after the request was read
        waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void theServersAnswerIsKeptAndAFailedQueryKeepsIt() throws Exception {
        server.answer("{\"data\":{\"status\":false}}");
        foreground(1);
        assertEquals("/device-service/status", server.received.get(0).path);
        assertTrue(DeviceActivator.getInstance().isDeactivated());

        server.answer(500, "{}".getBytes());
        foreground(2);
        assertTrue(DeviceActivator.getInstance().isDeactivated());

        server.answer("{\"data\":{\"status\":true}}");
        foreground(3);
        assertFalse(DeviceActivator.getInstance().isDeactivated());
    }
}
