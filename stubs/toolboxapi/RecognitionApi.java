// Stands in for the text recognition service the OCR screens call (ApiClient's "recognition_base_url"
// setting, app_config; the real one is a remote AI API). Served by ToolboxApiServer on the same port:
// /oauth/2.0/token gives a token; /rest/2.0/ocr/v1/general_basic and /handwriting read the picture sent
// (form field "image", Base64) and answer its size and the colour of its top-left pixel as two lines;
// /rest/2.0/image-classify/<kind> (image recognition) names the strongest channel of its centre pixel
// (a banknote's code is that name in capitals, its denomination and year the picture's width and height).
package toolboxapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class RecognitionApi {
    private RecognitionApi() {
    }

    private static int[] rgb(int p) {
        return new int[]{(p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF};
    }

    static void handle(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        String path = ex.getRequestURI().getPath();
        if (path.equals("/oauth/2.0/token")) {
            out.put("access_token", "local-token");
            out.put("expires_in", 2592000);
        } else {
            BufferedImage image = null;
            for (String field : body.split("&")) {
                if (field.startsWith("image=")) {
                    byte[] bytes = Base64.getMimeDecoder().decode(URLDecoder.decode(field.substring(6), StandardCharsets.UTF_8));
                    image = ImageIO.read(new ByteArrayInputStream(bytes));
                }
            }
            if (image == null) {
                out.put("error_code", 216201);
                out.put("error_msg", "image format error");
            } else if (path.startsWith("/rest/2.0/image-classify/")) {
                // every kind names the strongest channel of the centre pixel, in the shape of its
                // answer: currency and landmark one object, the others a list (dish and logo with a
                // probability)
                int[] c = rgb(image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
                String name = c[0] >= c[1] && c[0] >= c[2] ? "red" : c[1] >= c[2] ? "green" : "blue";
                out.put("log_id", 1);
                if (path.endsWith("/currency")) {
                    out.put("result", Map.of("hasdetail", 1, "currencyName", name, "currencyCode", name.toUpperCase(),
                            "currencyDenomination", String.valueOf(image.getWidth()), "year", String.valueOf(image.getHeight())));
                } else if (path.endsWith("/landmark")) {
                    out.put("result", Map.of("landmark", name));
                } else {
                    out.put("result", List.of(Map.of("keyword", name, "name", name, "score", 0.9, "probability", 0.9, "root", "colour")));
                }
            } else {
                List<Map<String, String>> words = List.of(
                        Map.of("words", image.getWidth() + " x " + image.getHeight()),
                        Map.of("words", String.format("#%06X", image.getRGB(0, 0) & 0xFFFFFF)));
                out.put("log_id", 1);
                out.put("words_result_num", words.size());
                out.put("words_result", words);
            }
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
