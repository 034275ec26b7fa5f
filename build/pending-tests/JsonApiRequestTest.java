// Waits for com.telmeno.core.base.net.JsonApiRequest to come into the build (its log helper unnamed.LogUtils reaches
// ServiceLocator, whose scene service tracks through SensorsDataTracker, which needs the ad core's AdCoreContext):
// then it goes to src/test/java/com/telmeno/core/base/net/ (not compiled yet, so not run yet).
package com.telmeno.core.base.net;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Request;
import com.selsaria.server.StubServer;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The core's JSON API requests: the body goes out encoded, the server's data comes back; an answer whose code is not
 * the expected one reaches the error listener. (The answer's keys are hidden strings, "" at run time.)
 */
@RunWith(RobolectricTestRunner.class)
public class JsonApiRequestTest {

    private static Object send(String url, JSONObject params, AtomicReference<Object> answer) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .setUrl(url).setJson(params).setMethod(Request.Method.POST)
                .setSuccessListener(answer::set).setErrorListener(answer::set).build();
        Request<?> sent = request.send();
        assertEquals(EncodeUtils.encrypt(params.toString()), new String(sent.getBody(), StandardCharsets.UTF_8));
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void encodedRequestIsAnsweredWithTheServersData() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        Object result = send(System.getProperty("app.server") + "/api/drama", new JSONObject().put("id", 1001), answer);
        assertTrue(String.valueOf(result), result instanceof JSONObject);
        assertEquals("normal", ((JSONObject) result).getString("userMode"));
    }

    @Test
    public void unexpectedCodeReachesTheErrorListener() throws Exception {
        StubServer server = new StubServer("{\"\": 7}");
        server.start();
        try {
            AtomicReference<Object> answer = new AtomicReference<>();
            Object result = send(server.url() + "/api/drama", new JSONObject(), answer);
            assertTrue(String.valueOf(result), result instanceof StarbabaServerError);
            assertEquals(7, ((StarbabaServerError) result).getErrorCode());
        } finally {
            server.stop();
        }
    }
}
