package com.selsaria.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's own server (its paths and keys are hidden, so it can't be rebuilt): a plain HTTP server on
 * a loopback port that answers every request (any path, GET or POST) with one JSON document. The document is
 * data/server.json from the class path, or the text given to the constructor, or the file named by the system
 * property {@code stub.server.document}. Point the app at it with {@code System.setProperty("app.server", url())}.
 */
public class StubServer {
    public static final String RESOURCE = "data/server.json";
    public static final String DOCUMENT_PROPERTY = "stub.server.document";

    private final String document;
    private HttpServer server;

    /** Serves data/server.json, or the file named by the system property stub.server.document. */
    public StubServer() throws IOException {
        this(loadDefault());
    }

    /** Serves the given JSON text. */
    public StubServer(String document) {
        this.document = document;
    }

    private static String loadDefault() throws IOException {
        String path = System.getProperty(DOCUMENT_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            if (in == null) throw new IOException("missing class path resource " + RESOURCE);
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Starts on a free loopback port and returns it. */
    public synchronized int start() throws IOException {
        if (server != null) return port();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return port();
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            readAll(in);
        }
        byte[] body = document.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The host to give NetworkConfig: http://127.0.0.1:PORT */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
