/*
 * Checks URL building against the stub server, the MD5 signature over the body, delivery of a JSON
 * answer, and delivery of a VolleyError when nothing listens on the port.
 */
package com.syvetor.basis.net;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Md5Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The basis network layer: URLs on the configured host, signed bodies, answers and failures. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    /**
     * Polls for up to 500 rounds, idling the main looper and sleeping 10 ms in each, so roughly
     * five seconds in all; returns null on timeout.
     */
    static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void signedPostToTheConfiguredServerIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The arguments config and app produce the host followed by /app/config, so the second
        // argument comes first in the path.
        String url = NetworkConfig.buildUrl("config", "app", false);
        assertEquals(System.getProperty("app.server") + "/app/config", url);

        JSONObject body = NetworkConfig.signJson(NetworkConfig.getCommonParams(context), false);
        // The sign is the MD5 of the body's JSON text without the sign field; it is put back
        // afterwards.
        String sign = (String) body.remove("sign");
        assertEquals(Md5Utils.hashString(body.toString()), sign);
        body.put("sign", sign);

        AtomicReference<Object> answer = new AtomicReference<>();
        // Both listeners store into one reference, and the result's type tells success from
        // failure.
        NetRequest.post(url, body, answer::set, answer::set);
        Object result = await(answer);
        assertTrue(String.valueOf(result), result instanceof JSONObject);
        assertEquals(0, ((JSONObject) result).getInt("code"));
    }

    @Test
    public void unreachableServerReachesTheErrorListener() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AtomicReference<Object> answer = new AtomicReference<>();
        NetRequest.post("http://127.0.0.1:" + port + "/app/config", new JSONObject(), answer::set, answer::set);
        Object result = await(answer);
        assertNotNull(result);
        assertTrue(result instanceof VolleyError);
    }
}
