package com.telmeno.core.adcore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.utils.MmkvHolder;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test rule: the app's server answering the ad core's position-configuration requests on a loopback port, one
 * configuration per position (the request body names the position), while the test runs.
 */
public class AdConfigServer extends ExternalResource {
    private final Map<String, String> configs = new HashMap<>();
    private HttpServer server;
    private String host;

    /** Serves these ad sources (JSON objects of the position's adConfig list) for the position. */
    public AdConfigServer position(String positionId, String... sources) {
        configs.put(positionId, "{\"code\":0,\"\":{\"adPoolId\":\"" + positionId + "\",\"adConfig\":["
                + String.join(",", sources) + "]}}");
        return this;
    }

    /** One ad source of a position's configuration. */
    public static String source(String platform, String adId, int adType, double ecpm) {
        return "{\"adPlatform\":\"" + platform + "\",\"adId\":\"" + adId + "\",\"adType\":" + adType
                + ",\"ecpm\":" + ecpm + "}";
    }

    @Override
    protected void before() throws Throwable {
        // the ad configuration reads the app's manifest meta-data, which the manifest does not declare yet
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        MmkvHolder.getInstance().init(); // as the app's start does (AppBootstrap.preInit)
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String positionId;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                positionId = new JSONObject(body.toString("UTF-8")).optString("positionId");
            } catch (Exception e) {
                positionId = "";
            }
            String config = configs.getOrDefault(positionId, "{\"code\":0,\"\":{}}");
            byte[] answer = config.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        host = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    protected void after() {
        if (host != null) {
            System.setProperty("app.server", host);
        }
        server.stop(0);
    }

    /** Lets the main looper run (the server answers on Volley's threads) until done, at most 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
