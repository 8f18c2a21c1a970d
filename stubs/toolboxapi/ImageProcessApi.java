// Stands in for the image enhancement service the image enhancer calls (app.imageapi.ImageEnhancerApi
// on ApiClient's "recognition_base_url" setting, app_config; the real one is a remote AI API). Served by
// ToolboxApiServer on the same port under /rest/2.0/image-process/v1/<kind>: it reads the picture sent
// (form field "image", Base64) and answers it processed by a plain per-kind pixel operation, as PNG in
// Base64: in "image", or "image_processed" (remove_moire) or "result" (doc_repair) as the service does.
// A body with no readable picture gets error 216201.
package toolboxapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class ImageProcessApi {
    private ImageProcessApi() {
    }

    static void handle(HttpExchange ex) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String kind = ex.getRequestURI().getPath().replaceFirst(".*/", "");
        BufferedImage image = null;
        for (String field : body.split("&")) {
            if (field.startsWith("image=")) {
                byte[] bytes = Base64.getMimeDecoder().decode(URLDecoder.decode(field.substring(6), StandardCharsets.UTF_8));
                image = ImageIO.read(new ByteArrayInputStream(bytes));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("log_id", 1);
        if (image == null) {
            out.put("error_code", 216201);
            out.put("error_msg", "image format error");
        } else {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(process(kind, image), "png", png);
            String field = switch (kind) {
                case "remove_moire" -> "image_processed";
                case "doc_repair" -> "result";
                default -> "image";
            };
            out.put(field, Base64.getEncoder().encodeToString(png.toByteArray()));
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The picture after the kind's operation. */
    static BufferedImage process(String kind, BufferedImage in) {
        int w = in.getWidth();
        int h = in.getHeight();
        switch (kind) {
            case "image_quality_enhance", "image_definition_enhance" -> {
                // twice the size, each pixel doubled
                BufferedImage big = new BufferedImage(w * 2, h * 2, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < h * 2; y++) {
                    for (int x = 0; x < w * 2; x++) {
                        big.setRGB(x, y, in.getRGB(x / 2, y / 2));
                    }
                }
                return big;
            }
            case "stretch_restore" -> {
                // the width halved (a picture stretched to twice its width)
                BufferedImage narrow = new BufferedImage(Math.max(1, w / 2), h, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < narrow.getWidth(); x++) {
                        narrow.setRGB(x, y, in.getRGB(x * 2, y));
                    }
                }
                return narrow;
            }
            default -> {
                int[] lo = {255, 255, 255};
                int[] hi = {0, 0, 0};
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int[] c = rgb(in.getRGB(x, y));
                        for (int i = 0; i < 3; i++) {
                            lo[i] = Math.min(lo[i], c[i]);
                            hi[i] = Math.max(hi[i], c[i]);
                        }
                    }
                }
                BufferedImage res = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int[] c = rgb(in.getRGB(x, y));
                        int grey = (c[0] * 299 + c[1] * 587 + c[2] * 114) / 1000;
                        for (int i = 0; i < 3; i++) {
                            c[i] = switch (kind) {
                                // grey tinted warm
                                case "colourize" -> grey * new int[]{100, 85, 70}[i] / 100;
                                // each channel stretched to the full range
                                case "dehaze" -> hi[i] == lo[i] ? c[i] : (c[i] - lo[i]) * 255 / (hi[i] - lo[i]);
                                // spread around the middle by half again
                                case "contrast_enhance" -> (c[i] - 128) * 3 / 2 + 128;
                                // away from the grey by half again
                                case "color_enhance" -> grey + (c[i] - grey) * 3 / 2;
                                // black or white
                                case "doc_repair" -> grey < 128 ? 0 : 255;
                                // remove_moire, denoise: the mean of the 3x3 neighbourhood
                                default -> mean(in, x, y, i);
                            };
                        }
                        res.setRGB(x, y, new Color(clamp(c[0]), clamp(c[1]), clamp(c[2])).getRGB());
                    }
                }
                return res;
            }
        }
    }

    private static int[] rgb(int argb) {
        return new int[]{(argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF};
    }

    private static int mean(BufferedImage in, int x, int y, int channel) {
        int sum = 0;
        int n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx;
                int ny = y + dy;
                if (nx >= 0 && ny >= 0 && nx < in.getWidth() && ny < in.getHeight()) {
                    sum += rgb(in.getRGB(nx, ny))[channel];
                    n++;
                }
            }
        }
        return sum / n;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
