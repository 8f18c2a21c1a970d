// Stands in for FFmpegKit (com.arthenica:ffmpeg-kit, retired and not served; it runs the FFmpeg
// codecs). This plain stand-in understands one command form: pictures listed by the concat
// demuxer (-f concat -i list, "file '…'" and "duration s" lines) written to a .gif output with
// -loop n. It writes the pictures as GIF frames with their durations through a fixed 3-3-2
// colour palette (filters such as palettegen/paletteuse are not applied). Any other command
// fails with return code 1.
package com.arthenica.ffmpegkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {

    private static volatile boolean cancelled;

    public static FFmpegSession executeWithArguments(String[] arguments) {
        cancelled = false;
        String list = null;
        int loop = 0;
        boolean concat = false;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-f".equals(arguments[i]) && "concat".equals(arguments[i + 1])) concat = true;
            if ("-i".equals(arguments[i])) list = arguments[i + 1];
            if ("-loop".equals(arguments[i])) loop = Integer.parseInt(arguments[i + 1]);
        }
        String output = arguments[arguments.length - 1];
        if (!concat || list == null || !output.toLowerCase().endsWith(".gif")) {
            return new FFmpegSession(arguments, new ReturnCode(1), "Unsupported command in the FFmpegKit stand-in");
        }
        try {
            List<String> files = new ArrayList<>();
            List<Integer> delays = new ArrayList<>();
            for (String line : Files.readAllLines(new File(list).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.startsWith("file ")) {
                    files.add(line.substring(5).trim().replaceAll("^'|'$", ""));
                    delays.add(10);
                } else if (line.startsWith("duration ") && !delays.isEmpty()) {
                    delays.set(delays.size() - 1, Math.round(Float.parseFloat(line.substring(9).trim()) * 100));
                }
            }
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(output))) {
                writeGif(out, files, delays, loop);
            }
            if (cancelled) {
                return new FFmpegSession(arguments, new ReturnCode(ReturnCode.CANCEL), "Cancelled");
            }
            return new FFmpegSession(arguments, new ReturnCode(ReturnCode.SUCCESS), files.size() + " frames");
        } catch (IOException | RuntimeException e) {
            return new FFmpegSession(arguments, new ReturnCode(1), String.valueOf(e.getMessage()));
        }
    }

    public static void cancel() {
        cancelled = true;
    }

    private static void writeGif(OutputStream out, List<String> files, List<Integer> delays, int loop) throws IOException {
        int width = 0;
        int height = 0;
        for (int f = 0; f < files.size() && !cancelled; f++) {
            Bitmap bitmap = BitmapFactory.decodeFile(files.get(f));
            if (bitmap == null) throw new IOException("Unreadable frame " + files.get(f));
            if (f == 0) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                out.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
                writeShort(out, width);
                writeShort(out, height);
                out.write(new byte[]{(byte) 0xF7, 0, 0});
                for (int i = 0; i < 256; i++) {
                    out.write((i >> 5) * 255 / 7);
                    out.write(((i >> 2) & 7) * 255 / 7);
                    out.write((i & 3) * 255 / 3);
                }
                if (loop >= 0) {
                    out.write(new byte[]{0x21, (byte) 0xFF, 11});
                    out.write("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
                    out.write(new byte[]{3, 1});
                    writeShort(out, loop);
                    out.write(0);
                }
            }
            int[] pixels = new int[width * height];
            Bitmap.createScaledBitmap(bitmap, width, height, false).getPixels(pixels, 0, width, 0, 0, width, height);
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
            writeShort(out, delays.get(f));
            out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(out, width);
            writeShort(out, height);
            out.write(0);
            out.write(8);
            writeImageData(out, pixels);
        }
        out.write(0x3B);
    }

    /** LZW data without compression: 9-bit literal codes, a clear code before the table grows. */
    private static void writeImageData(OutputStream out, int[] pixels) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int bits = 0;
        int count = 0;
        int sinceClear = 0;
        List<Integer> codes = new ArrayList<>();
        codes.add(256);
        for (int p : pixels) {
            if (sinceClear == 250) {
                codes.add(256);
                sinceClear = 0;
            }
            codes.add(((p >> 16) & 0xE0) | (((p >> 8) & 0xE0) >> 3) | ((p & 0xC0) >> 6));
            sinceClear++;
        }
        codes.add(257);
        for (int code : codes) {
            bits |= code << count;
            count += 9;
            while (count >= 8) {
                data.write(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) data.write(bits & 0xFF);
        byte[] bytes = data.toByteArray();
        for (int i = 0; i < bytes.length; i += 255) {
            int n = Math.min(255, bytes.length - i);
            out.write(n);
            out.write(bytes, i, n);
        }
        out.write(0);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }
}
