/*
 * Stand-in: a small working replacement for the app's server (the code names http://203.0.113.10,
 * which can't be had). One HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) with the
 * routes the app calls: /api/em (money reports), /api/rg (registration), /api/gms (device check),
 * /api/login and /cloudlous (update check). Point HttpRequest.baseUrl at url() to use it.
 */
package com.pelrara.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TownServer {

    /** Money reports (userId, m, action, time) by user, in the order they came. */
    private final Map<String, List<JSONObject>> reports = new ConcurrentHashMap<>();
    /** User ids, once per registration request. */
    private final List<String> registrations = new CopyOnWriteArrayList<>();
    /** Last login (userId, openId, wxname) by user. */
    private final Map<String, JSONObject> logins = new ConcurrentHashMap<>();
    /** Device warning state by user; a device the server has no warning for answers 0. */
    private final Map<String, Integer> warnings = new ConcurrentHashMap<>();
    /** The newest release (newVersion, upgrade_url, upgradeTitle), none until one is given. */
    private volatile JSONObject release;

    private final HttpServer server;

    /** Starts on a free port of 127.0.0.1. */
    public TownServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/api/em", true, in -> {
            reports.computeIfAbsent(in.getString("userId"), k -> new CopyOnWriteArrayList<>()).add(in);
            return "{}";
        });
        route("/api/rg", true, in -> {
            registrations.add(in.getString("userId"));
            return "{}";
        });
        route("/api/login", true, in -> {
            logins.put(in.getString("userId"), in);
            return "{}";
        });
        route("/api/gms", true, in -> {
            Integer action = warnings.get(in.getString("userId"));
            return "{\"data\":{\"action\":" + (action == null ? 0 : action) + "}}";
        });
        route("/cloudlous", false, in -> {
            JSONObject newest = release;
            if (newest == null) {
                return null;
            }
            JSONObject data = new JSONObject();
            data.put("list", Collections.singletonList(newest));
            JSONObject out = new JSONObject();
            out.put("data", data);
            return out.toJSONString();
        });
        server.start();
    }

    /** The base address to give HttpRequest.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Publishes a release; the update check answers it from then on. */
    public void release(int newVersion, String upgradeUrl, String upgradeTitle) {
        JSONObject item = new JSONObject();
        item.put("newVersion", newVersion);
        item.put("upgrade_url", upgradeUrl);
        item.put("upgradeTitle", upgradeTitle);
        release = item;
    }

    /** Sets the warning state that the device check answers for this user. */
    public void warn(String userId, int action) {
        warnings.put(userId, action);
    }

    public List<JSONObject> reports(String userId) {
        return reports.getOrDefault(userId, Collections.<JSONObject>emptyList());
    }

    public int registrations(String userId) {
        return Collections.frequency(registrations, userId);
    }

    public JSONObject login(String userId) {
        return logins.get(userId);
    }

    private interface Answer {
        /** The JSON to answer with, or null when there is nothing to answer. */
        String answer(JSONObject in);
    }

    /**
     * One route: reads the JSON body of a POST or the query of a GET, and answers 200 with what
     * the route gives, 404 when it gives nothing, 400 when it needs a user id and has none.
     */
    private void route(String path, final boolean needsUser, final Answer route) {
        server.createContext(path, exchange -> {
            JSONObject in = "POST".equals(exchange.getRequestMethod())
                    ? JSON.parseObject(read(exchange.getRequestBody()))
                    : query(exchange.getRequestURI().getRawQuery());
            String out = null;
            int code = 400;
            if (in != null && (in.getString("userId") != null || !needsUser)) {
                out = route.answer(in);
                code = out == null ? 404 : 200;
            }
            byte[] body = (out == null ? "{}" : out).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, body.length);
            OutputStream os = exchange.getResponseBody();
            os.write(body);
            os.close();
        });
    }

    private static String read(InputStream is) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = is.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JSONObject query(String query) throws IOException {
        JSONObject in = new JSONObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    in.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return in;
    }
}
