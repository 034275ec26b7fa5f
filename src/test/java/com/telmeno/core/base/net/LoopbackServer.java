package com.telmeno.core.base.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test rule: the app's server (the app.server setting points at it while the test runs) on a loopback port, answering
 * each request with the bytes set by {@link #answer}, and keeping each request's path and body. A plain socket, as
 * some requests carry a header with an empty (hidden) name that the JDK's HttpServer refuses.
 */
public class LoopbackServer extends ExternalResource {
    /** One request the server got. */
    public static final class Received {
        public final String path;
        public final byte[] body;

        Received(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    private volatile byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
    private volatile int status = 200;
    private ServerSocket socket;
    private String host;

    public LoopbackServer answer(String json) {
        return answer(200, json.getBytes(StandardCharsets.UTF_8));
    }

    public LoopbackServer answer(int status, byte[] body) {
        this.status = status;
        this.answer = body;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    InputStream in = client.getInputStream();
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    for (int c; !head.toString("UTF-8").endsWith("\r\n\r\n") && (c = in.read()) != -1; ) head.write(c);
                    String text = head.toString("UTF-8");
                    String length = text.toLowerCase().replaceAll("(?s).*content-length: *(\\d+).*", "$1");
                    byte[] body = in.readNBytes(length.matches("\\d+") ? Integer.parseInt(length) : 0);
                    String[] line = text.split(" ", 3);
                    received.add(new Received(line.length > 1 ? line[1] : "", body));
                    byte[] out = answer;
                    OutputStream stream = client.getOutputStream();
                    stream.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json; charset=utf-8\r\n"
                            + "Content-Length: " + out.length + "\r\nConnection: close\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    stream.write(out);
                } catch (Exception e) {
                    // the socket closed at the test's end, or a client went away
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        host = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + socket.getLocalPort());
    }

    @Override
    protected void after() {
        if (host != null) {
            System.setProperty("app.server", host);
        }
        try {
            socket.close();
        } catch (Exception ignored) {
            // closing
        }
    }

    /** Lets the main looper run (answers come on Volley's threads) until done, at most 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
