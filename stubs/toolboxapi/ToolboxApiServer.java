// Stands in for the toolbox web API that ApiClient calls (remote.RetrofitApi). It listens on
// 127.0.0.1, by default at the port of the base URL setting (R.string.toolboxlib_api_base_url;
// port 0 takes a free one, which the app_config setting "api_base_url" then names), answers each
// request in the API's JSON envelope {"result": ...} and works from what the request sends.
// Start: java -cp target/classes:<gson jar> toolboxapi.ToolboxApiServer [port]
package toolboxapi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ToolboxApiServer {
    public static final int DEFAULT_PORT = 18765;
    private static final String[] LINES = {
            "床前明月光，疑是地上霜。", "举头望明月，低头思故乡。", "白日依山尽，黄河入海流。"
    };
    private final HttpServer server;
    private int served;
    private volatile boolean failNext;

    public ToolboxApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ToolboxApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The next request is answered with a server error (HTTP 500), as a failing API would. */
    public void failNext() {
        failNext = true;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (failNext) {
            failNext = false;
            send(ex, 500, "{\"msg\":\"server error\"}");
            return;
        }
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object result;
        switch (path) {
            // Each call gives the next line, so two calls give two different subtitles.
            case "/api/poetry" -> result = LINES[served++ % LINES.length];
            case "/api/translate" -> {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                result = "[" + req.get("Target").getAsString() + "] " + req.get("SourceText").getAsString();
            }
            case "/api/user/info", "/api/coin/consume" -> {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                if (!req.has("userId") || req.get("userId").getAsString().isEmpty()) {
                    result = envelope(400, "userId missing", null);
                } else {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("openid", "openid-" + req.get("userId").getAsString());
                    user.put("nickname", "user " + req.get("userId").getAsString());
                    user.put("headimgurl", "");
                    user.put("user_id", req.get("userId").getAsString());
                    int coin = 20 - (req.has("coin") ? req.get("coin").getAsInt() : 0);
                    user.put("coin", coin);
                    result = envelope(200, "ok", user);
                }
            }
            // Session calls answer in the bare code/msg/data envelope.
            case "/session/reward/availability" -> {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("enabled", true);
                a.put("client_visible", true);
                a.put("config_version", 7);
                send(ex, 200, new Gson().toJson(envelope(200, "ok", a)));
                return;
            }
            case "/session/reward/overview" -> {
                String token = ex.getRequestHeaders().getFirst("X-Session-Token");
                if (token == null || token.isEmpty()) {
                    send(ex, 200, new Gson().toJson(envelope(401, "session token missing", null)));
                    return;
                }
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("enabled", true);
                o.put("available_credits", token.length() % 10);
                send(ex, 200, new Gson().toJson(envelope(200, "ok", o)));
                return;
            }
            default -> {
                send(ex, 404, "{\"msg\":\"no such path: " + path + "\"}");
                return;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", result);
        send(ex, 200, new Gson().toJson(out));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ToolboxApiServer(port).start();
        System.out.println("toolbox API stand-in on http://127.0.0.1:" + port + "/");
    }
}
