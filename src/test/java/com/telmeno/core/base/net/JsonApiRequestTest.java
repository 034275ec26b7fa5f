package com.telmeno.core.base.net;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Request;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The core's JSON API requests: the body goes out encoded, the server's data comes back; an answer whose code is not
 * the expected one reaches the error listener. (The answer's keys are hidden strings, "" at run time.)
 * The common-parameter header's name is a hidden string too, "" at run time: the JDK's HttpServer (StubServer)
 * refuses such a request with 400, so these tests answer from a plain socket that reads any header.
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

    /** Answers each request on a loopback port with the document, whatever its headers. */
    private static String serve(String document) throws Exception {
        ServerSocket socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    for (int c; !head.toString("UTF-8").endsWith("\r\n\r\n") && (c = in.read()) != -1; ) head.write(c);
                    String length = head.toString("UTF-8").toLowerCase().replaceAll("(?s).*content-length: *(\\d+).*", "$1");
                    in.readNBytes(length.matches("\\d+") ? Integer.parseInt(length) : 0);
                    byte[] body = document.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = client.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(body);
                } catch (Exception e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    @Test
    public void encodedRequestIsAnsweredWithTheServersData() throws Exception {
        String server = serve(new String(JsonApiRequestTest.class.getClassLoader()
                .getResourceAsStream("data/server.json").readAllBytes(), StandardCharsets.UTF_8));
        AtomicReference<Object> answer = new AtomicReference<>();
        Object result = send(server + "/api/drama", new JSONObject().put("id", 1001), answer);
        assertTrue(String.valueOf(result), result instanceof JSONObject);
        assertEquals("normal", ((JSONObject) result).getString("userMode"));
    }

    @Test
    public void unexpectedCodeReachesTheErrorListener() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        Object result = send(serve("{\"\": 7}") + "/api/drama", new JSONObject(), answer);
        assertTrue(String.valueOf(result), result instanceof StarbabaServerError);
        assertEquals(7, ((StarbabaServerError) result).getErrorCode());
    }
}
