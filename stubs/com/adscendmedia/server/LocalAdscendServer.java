// Stand-in for the AdscendMedia REST server (adscendmedia.com), which ObroroApi calls: a small HTTP server on
// 127.0.0.1 that answers the adwall and user-profile endpoints for one local user, keeping its state in memory.
// Surveys open nothing real; no reward is ever granted.
package com.adscendmedia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalAdscendServer {
    private static HttpServer server;

    /** Status and body answered to the next profile POSTs (201 creates the profile). */
    public static volatile int profileStatus = 201;
    public static volatile String profileBody = "";
    /** The last profile JSON received with a 201, or null. */
    public static volatile String createdProfile;
    /** The query parameters of the last ticket. */
    public static volatile Map<String, String> lastTicket;

    /** Starts the server for an authority of this machine ("127.0.0.1:port"); once per process. */
    public static synchronized void ensureRunning(String authority) throws IOException {
        if (server != null || !authority.startsWith("127.0.0.1:")) {
            return;
        }
        int port = Integer.parseInt(authority.substring("127.0.0.1:".length()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", LocalAdscendServer::handle);
        server.start();
    }

    /**
     * Each request is routed by the end of its path alone, ignoring the publisher and user ids in
     * the path and any credentials sent. So every caller gets the same canned answers, where the
     * real AdscendMedia API answers per publisher and user.
     */
    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        String requestBody = readAll(exchange.getRequestBody());
        if (path.endsWith("/details.json")) {
            send(exchange, 200, "{\"profile\":{\"settings\":{\"currency\":{\"name\":\"Coins\",\"visible\":true},"
                    + "\"customization\":[],\"profile_surveys\":" + (createdProfile == null ? 1 : 0) + "}}}");
        } else if (path.endsWith("/surveys.json")) {
            send(exchange, 200, "{\"surveys\":[{\"clickURL\":\"http://127.0.0.1/survey/1\"},"
                    + "{\"clickURL\":\"http://127.0.0.1/survey/2\"}]}");
        } else if (path.endsWith("/email/verification.json")) {
            send(exchange, 200, "{}");
        } else if (path.startsWith("/v1/publisher/") && "POST".equals(method)) {
            if (profileStatus == 201) {
                createdProfile = requestBody;
            }
            send(exchange, profileStatus, profileStatus == 201 ? "{}" : profileBody);
        } else if (path.endsWith("/transactions.json")) {
            if (query != null && query.contains("notification=1")) {
                send(exchange, 204, null);
            } else {
                send(exchange, 200, "{\"transactions\":["
                        + "{\"offerName\":\"Daily survey\",\"offerId\":\"11\",\"clickId\":\"\",\"timestamp\":\"2026-01-02T10:00:00+0000\",\"currencyAdjustment\":\"40\",\"hours\":48,\"description\":\"Completed survey\"},"
                        + "{\"offerName\":\"Shopping survey\",\"offerId\":\"12\",\"clickId\":\"c12\",\"timestamp\":\"2026-01-03T09:30:00+0000\",\"currencyAdjustment\":\"1250.5\",\"hours\":30,\"description\":\"Answer 20 questions\"}]}");
            }
        } else if (path.endsWith("/tickets.json") && "POST".equals(method)) {
            lastTicket = parseQuery(query);
            send(exchange, 201, "{}");
        } else if (path.endsWith("/categories.json")) {
            send(exchange, 200, "[]");
        } else if (path.endsWith("/offers.json")) {
            send(exchange, 204, null);
        } else {
            send(exchange, 404, "{}");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
