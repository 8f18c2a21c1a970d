// Stands in for the toolbox web API that ApiClient calls (remote.RetrofitApi). It listens on
// 127.0.0.1, by default at the port of the base URL setting (R.string.toolboxlib_api_base_url;
// port 0 takes a free one, which the app_config setting "api_base_url" then names), answers each
// request in the API's JSON envelope {"result": ...} and works from what the request sends.
// The same port also serves the other services' stand-ins, among them the avatar site's pages
// (/touxiang/, the "avatar_base_url" setting), whose pictures a second port serves over https, with
// the key of the javax.net.ssl.keyStore setting (the tests name src/test/resources/toolboxapi/stand-in.p12,
// a certificate for 127.0.0.1, as key store and trust store).
// Start: java -cp target/classes:<gson jar> toolboxapi.ToolboxApiServer [port]
package toolboxapi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public final class ToolboxApiServer {
    public static final int DEFAULT_PORT = 18765;
    private static final String[] LINES = {
            "床前明月光，疑是地上霜。", "举头望明月，低头思故乡。", "白日依山尽，黄河入海流。"
    };
    /** Items of the random-text endpoints, handed out in turn. */
    private static final Map<String, Object[]> RANDOM = new LinkedHashMap<>();

    static {
        RANDOM.put("/api/yiyan", new Object[]{
                Map.of("hitokoto", "路漫漫其修远兮。", "from", "离骚"),
                Map.of("hitokoto", "千里之行，始于足下。", "from", "道德经")});
        RANDOM.put("/api/lickdog", new Object[]{Map.of("content", "今天也给你发了早安。"), Map.of("content", "你回我一个嗯，我开心了一整天。")});
        RANDOM.put("/api/qinghua", new Object[]{Map.of("content", "你是我的小确幸。"), Map.of("content", "见你的每一天都是晴天。")});
        RANDOM.put("/api/soulsoup", new Object[]{Map.of("content", "努力不一定成功，但不努力一定很轻松。"), Map.of("content", "早起的虫儿被鸟吃。")});
        RANDOM.put("/api/xiehouyu", new Object[]{Map.of("riddle", "竹篮打水", "answer", "一场空"), Map.of("riddle", "外甥打灯笼", "answer", "照旧（舅）")});
        RANDOM.put("/api/miyu", new Object[]{
                Map.of("title", "一口咬掉牛尾巴", "answer", "告", "content", "一口咬掉牛尾巴（打一字）", "time", "",
                        "type", "zi", "type_name", Map.of("desc", "字谜", "name", "字谜", "type", "zi")),
                Map.of("title", "一人一口", "answer", "合", "content", "一人一口（打一字）", "time", "",
                        "type", "zi", "type_name", Map.of("desc", "字谜", "name", "字谜", "type", "zi"))});
        RANDOM.put("/api/article", new Object[]{
                Map.of("author", "佚名", "cate", "散文", "content", "<p>清晨的风吹过小巷。</p>", "created_at", "2024-01-01",
                        "desc", "小巷", "title", "小巷的早晨"),
                Map.of("author", "佚名", "cate", "散文", "content", "<p>雨后的山格外安静。</p>", "created_at", "2024-01-02",
                        "desc", "山", "title", "雨后")});
    }

    /** Entries the dictionary endpoints know; other words are not found. */
    private static final Map<String, Map<String, Object>> IDIOMS = Map.of(
            "画蛇添足", Map.of("name", "画蛇添足", "pinyin", "huà shé tiān zú", "jbsy", "画蛇时给蛇添上脚。",
                    "xxsy", "[\"比喻做多余的事，反而不恰当。\"]", "chuchu", "《战国策·齐策二》", "liju", "这句话是画蛇添足。",
                    "jyc", "[多此一举]", "fyc", "[恰到好处]"));
    private static final Map<String, Map<String, Object>> WORDS = Map.of(
            "日", Map.of("word", "日", "old_word", "日", "strokes", "4", "pinyin", "rì", "radical", "日",
                    "explanation", "太阳；白天。", "content", "日：太阳。"),
            "馬", Map.of("word", "馬", "old_word", "馬", "strokes", "10", "pinyin", "mǎ", "radical", "馬",
                    "explanation", "家畜，能拉车、供骑。", "content", "马（馬）：家畜。"));

    private final HttpServer server;
    private final HttpsServer media;
    private int served;
    private final Map<String, Integer> turns = new java.util.concurrent.ConcurrentHashMap<>();
    /** Reward credits of each session token: one for each completed reward-ad attempt. */
    private final Map<String, Integer> credits = new java.util.concurrent.ConcurrentHashMap<>();
    /** Coins left to each user id. */
    private final Map<String, Integer> coins = new java.util.concurrent.ConcurrentHashMap<>();
    /** Two tiers on offer and one switched off, which the client leaves out. */
    private static final List<Map<String, Object>> TIERS = List.of(
            Map.of("tier_id", "t3", "required_ads", 3, "vip_days", 1, "enabled", true),
            Map.of("tier_id", "t10", "required_ads", 10, "vip_days", 7, "enabled", true),
            Map.of("tier_id", "t30", "required_ads", 30, "vip_days", 30, "enabled", false));
    private volatile boolean failNext;

    public ToolboxApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/oauth/2.0/token", RecognitionApi::handle);
        server.createContext("/rest/2.0/ocr/", RecognitionApi::handle);
        server.createContext("/rest/2.0/image-classify/", RecognitionApi::handle);
        server.createContext("/rest/2.0/image-process/", ImageProcessApi::handle);
        server.createContext("/tools/", ToolboxApiServer::toolPage);
        server.createContext("/v1/", ToolboxApiServer::wallpapers);
        server.createContext("/media/", ToolboxApiServer::media);
        server.createContext("/touxiang/", this::avatars);
        media = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            media.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        media.createContext("/media/", ToolboxApiServer::media);
    }

    public ToolboxApiServer start() {
        server.start();
        media.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        media.stop(0);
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
        String textTool = textTools(path, ex.getRequestURI().getRawQuery(), body);
        if (textTool != null) {
            send(ex, 200, textTool);
            return;
        }
        if (path.startsWith("/session/reward/attempts/") && path.endsWith("/complete")) {
            // a completed reward-ad attempt earns its session one credit
            String token = ex.getRequestHeaders().getFirst("X-Session-Token");
            credits.merge(token, 1, Integer::sum);
            send(ex, 200, new Gson().toJson(envelope(200, "ok", Map.of("attempt_id", path.split("/")[4], "status", "completed", "credited", true))));
            return;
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
                    // each user starts with 20 coins; a consume takes from what is left
                    int cost = req.has("coin") ? req.get("coin").getAsInt() : 0;
                    user.put("coin", coins.merge(req.get("userId").getAsString(), 20 - cost, (left, first) -> left - cost));
                    result = envelope(200, "ok", user);
                }
            }
            case "/api/yiyan", "/api/lickdog", "/api/qinghua", "/api/soulsoup", "/api/xiehouyu", "/api/miyu", "/api/article" -> {
                Object[] items = RANDOM.get(path);
                // each endpoint takes its items in turn, whatever other calls come between
                result = envelope(200, "ok", items[(turns.merge(path, 1, Integer::sum) - 1) % items.length]);
            }
            case "/api/news60s" -> {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("date", java.time.LocalDate.now().toString());
                data.put("head_image", "");
                data.put("image", "");
                data.put("news", java.util.List.of("本地新闻一", "本地新闻二", "本地新闻三"));
                data.put("weiyu", "今天也要好好生活。");
                Map<String, Object> news = new LinkedHashMap<>();
                news.put("data", data);
                news.put("msg", "ok");
                news.put("success", 1);
                result = news;
            }
            case "/api/idiom" -> {
                String word = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
                if (!IDIOMS.containsKey(word)) {
                    send(ex, 404, "{\"msg\":\"no such idiom\"}");
                    return;
                }
                result = IDIOMS.get(word);
            }
            case "/api/xinhua" -> {
                String word = JsonParser.parseString(body).getAsJsonObject().get("word").getAsString();
                result = WORDS.containsKey(word) ? envelope(200, "ok", java.util.List.of(WORDS.get(word)))
                        : envelope(404, "no such word", null);
            }
            case "/api/watermark/v2", "/api/watermark/v2/mainpage", "/api/watermark/v2/vip" ->
                    result = shortVideo(path, JsonParser.parseString(body).getAsJsonObject().get("url").getAsString(),
                            "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/");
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
                o.put("available_credits", credits.getOrDefault(token, 0));
                o.put("tiers", TIERS);
                send(ex, 200, new Gson().toJson(envelope(200, "ok", o)));
                return;
            }
            // A tier is exchanged for its VIP days when the session's credits cover its required ads.
            case "/session/reward/exchange" -> {
                String token = ex.getRequestHeaders().getFirst("X-Session-Token");
                String tierId = JsonParser.parseString(body).getAsJsonObject().get("tierId").getAsString();
                Map<String, Object> tier = TIERS.stream().filter(t -> t.get("tier_id").equals(tierId)).findFirst().orElseThrow();
                int have = credits.getOrDefault(token, 0);
                int need = (Integer) tier.get("required_ads");
                Map<String, Object> r = new LinkedHashMap<>();
                if (have < need) {
                    r.put("status", "rejected");
                    r.put("reject_code", "insufficient_credits");
                    r.put("message", "not enough credits: " + have + " of " + need);
                } else {
                    credits.put(token, have - need);
                    r.put("status", "completed");
                    r.put("vip_days", tier.get("vip_days"));
                    r.put("remaining_credits", have - need);
                    r.put("vip_expires_at", System.currentTimeMillis() + (Integer) tier.get("vip_days") * 86_400_000L);
                }
                send(ex, 200, new Gson().toJson(envelope(200, "ok", r)));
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

    // --- Text query tools (part tools-text) whose services are no toolbox API: the abbreviation
    // guesser (/api/nbnhhsh/guess), the today-in-history pages (/histoday/[MMdd.html]), the
    // hot-search lists (/seaword/catrgory?ptag=...) and the joke service (/joke). Each answers in
    // the form its tool reads, built from what the request sends; other paths give null.
    private static final Map<String, String> ABBREVIATIONS = Map.of(
            "yyds", "永远的神", "xswl", "笑死我了", "nsdd", "你说得对", "dbq", "对不起");
    private static final String[][] JOKES = {
            {"程序员", "程序员的键盘上最常用的键是 Ctrl、C 和 V。"},
            {"上班", "老板说明天要早到，我今天就没回家。"}};
    private int jokes;

    private String textTools(String path, String query, String body) {
        Gson gson = new Gson();
        if (path.equals("/api/nbnhhsh/guess")) {
            // form text=a,b: one entry per word; a word it does not know has no "trans"
            List<Map<String, Object>> out = new ArrayList<>();
            String text = URLDecoder.decode(body.substring(body.indexOf('=') + 1), StandardCharsets.UTF_8);
            for (String word : text.split(",")) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("name", word);
                if (ABBREVIATIONS.containsKey(word.toLowerCase())) {
                    entry.put("trans", List.of(ABBREVIATIONS.get(word.toLowerCase()), word.toUpperCase() + "（缩写）"));
                }
                out.add(entry);
            }
            return gson.toJson(out);
        }
        if (path.startsWith("/histoday/")) {
            // the page of the day in the path (MMdd.html), or of today
            String day = path.endsWith(".html") ? path.substring(10, 14)
                    : java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMdd"));
            String date = Integer.parseInt(day.substring(0, 2)) + "月" + Integer.parseInt(day.substring(2)) + "日";
            StringBuilder html = new StringBuilder("<html><body>");
            for (int year : new int[]{1911, 1986}) {
                html.append("<dl><dt>").append(year).append("年 ").append(date).append("的一件事</dt><dd>")
                        .append("<img src=\"\"/>").append(year).append("年").append(date).append("，本地记下了这件事。</dd></dl>");
            }
            return html.append("</body></html>").toString();
        }
        if (path.equals("/seaword/catrgory")) {
            // the list of the platform named by ptag
            String ptag = "";
            for (String pair : (query == null ? "" : query).split("&")) {
                if (pair.startsWith("ptag=")) ptag = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                data.add(Map.of("text", ptag + "热搜" + i, "heat", String.valueOf(10000 / i)));
            }
            return gson.toJson(Map.of("data", data));
        }
        if (path.equals("/joke")) {
            String[] joke = JOKES[jokes++ % JOKES.length];
            return gson.toJson(Map.of("result", Map.of("title", joke[0], "content", joke[1])));
        }
        return null;
    }

    // Short-video parsing (tools.del_video_watermark): the work is named by the last part of the
    // link's path; a link whose path has /note/ is a picture set (two pictures), any other a video
    // with its cover; the homepage line lists two videos of that author. A link with no path part
    // is refused. The media are this server's /media/<name> files.
    private static Map<String, Object> shortVideo(String path, String url, String media) {
        String[] parts = java.net.URI.create(url).getPath().split("/");
        String id = parts.length == 0 ? "" : parts[parts.length - 1];
        if (id.isEmpty()) {
            return envelope(400, "link not supported", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (path.endsWith("/mainpage")) {
            data.put("author", id);
            data.put("avatar", media + id + ".png");
            data.put("sign", "");
            data.put("videolist", List.of(
                    Map.of("desc", id + " 1", "img", media + id + "-1.png", "videourl", media + id + "-1.mp4"),
                    Map.of("desc", id + " 2", "img", media + id + "-2.png", "videourl", media + id + "-2.mp4")));
        } else {
            boolean pic = url.contains("/note/");
            data.put("audio", "");
            data.put("cover_url", media + id + ".png");
            data.put("video_url", pic ? "" : media + id + ".mp4");
            data.put("isPic", pic);
            data.put("pics", pic ? List.of(media + id + "-1.png", media + id + "-2.png") : List.of());
            data.put("title", id);
        }
        return envelope(200, "ok", data);
    }

    // /media/<name>.png: a small PNG in a colour of its name (the parsed covers and pictures).
    private static void media(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.endsWith(".png")) {
            send(ex, 404, "{\"msg\":\"no such file\"}");
            return;
        }
        sendPng(ex, path, 16, 16);
    }

    /** A w x h PNG in one colour taken from [name]. */
    private static void sendPng(HttpExchange ex, String name, int w, int h) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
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

    // Online tool pages (toolactions.OnlineToolsClickListener opens <api base>tools/<page>): a small
    // page titled by its name; a path with a dot (a file such as an image) is not found.
    private static void toolPage(HttpExchange ex) throws IOException {
        String page = ex.getRequestURI().getPath().substring("/tools/".length());
        if (page.contains(".")) {
            send(ex, 404, "{\"msg\":\"no such file: " + page + "\"}");
            return;
        }
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page + "</title></head>"
                + "<body><h1>" + page + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, html.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(html);
        }
    }

    // Wallpaper collection (the wallpaper_base_url setting; tools.wallpaper_list): two categories,
    // a category's page of wallpapers (ids "<category>-<skip + n>", pictures with a query as the
    // service gives them) and each picture as a small PNG in a colour of its name.
    /**
     * The avatar site (the avatar tool's "avatar_base_url" setting): /touxiang/<category>/index.html
     * and index_<n>.html list two avatar pages of that category and page as links around their
     * pictures; each avatar page lists its two pictures as "tx-box" items. The pictures are the https
     * port's /media/ files, named without a scheme as the site names them.
     */
    private void avatars(HttpExchange ex) throws IOException {
        String[] part = ex.getRequestURI().getPath().split("/");
        String host = "//127.0.0.1:" + media.getAddress().getPort() + "/media/";
        StringBuilder html = new StringBuilder("<html><body><ul>");
        if (part.length == 4 && part[3].matches("index(_\\d+)?\\.html")) {
            String page = part[3].equals("index.html") ? "1" : part[3].replaceAll("\\D", "");
            for (int i = 1; i <= 2; i++) {
                String name = part[2] + "-" + page + "-" + i;
                html.append("<li><a href=\"/touxiang/").append(part[2]).append('/').append(name).append(".html\">")
                        .append("<img data-src=\"").append(host).append(name).append(".png\" alt=\"").append(name).append("\"></a></li>");
            }
        } else if (part.length == 4 && part[3].endsWith(".html")) {
            String name = part[3].substring(0, part[3].length() - 5);
            for (int i = 1; i <= 2; i++) {
                html.append("<li class=\"tx-box size big\"><img data-src=\"").append(host).append(name).append('-').append(i).append(".png\"></li>");
            }
        } else {
            send(ex, 404, "no such page");
            return;
        }
        send(ex, 200, html.append("</ul></body></html>").toString());
    }

    private static void wallpapers(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/v1/img/";
        Gson gson = new Gson();
        if (path.startsWith("/v1/img/")) {
            sendPng(ex, path, 12, 20);
        } else if (path.equals("/v1/lightwp/category")) {
            List<Map<String, Object>> category = List.of(
                    Map.of("id", "sea", "name", "大海", "cover", base + "sea.png"),
                    Map.of("id", "hill", "name", "山川", "cover", base + "hill.png"));
            send(ex, 200, gson.toJson(Map.of("res", Map.of("category", category))));
        } else if (path.startsWith("/v1/vertical/category/")) {
            String id = path.split("/")[4];
            String query = ex.getRequestURI().getRawQuery();
            int skip = Integer.parseInt(query.replaceAll(".*skip=(\\d+).*", "$1"));
            List<Map<String, Object>> vertical = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                String name = id + "-" + (skip + i);
                vertical.add(Map.of("id", name, "img", base + name + ".png?imageMogr2/thumbnail/!350x540r"));
            }
            send(ex, 200, gson.toJson(Map.of("res", Map.of("vertical", vertical))));
        } else {
            send(ex, 404, "{\"msg\":\"no such wallpaper page\"}");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ToolboxApiServer server = new ToolboxApiServer(port).start();
        System.out.println("toolbox API stand-in on http://127.0.0.1:" + port + "/, avatar pictures on https://127.0.0.1:"
                + server.media.getAddress().getPort() + "/media/");
    }
}
