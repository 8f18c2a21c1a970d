/*
 * Works only on files. Imported pictures are copied into the cache. buildGif renders them as
 * numbered PNGs plus an FFmpeg concat list in a scratch folder that its finally block deletes.
 * splitGif decodes a GIF into per-frame files and one sheet under the app's files folder. Crop
 * choices are stored per target by setCropRatio and applied by crop before any resizing. The
 * cancelled flag is polled between frames through checkCancelled, which throws
 * IllegalStateException, so callers must read that exception as a cancel.
 */
package tools.gif_maker_extractor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.R;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Makes a GIF from pictures (frames fitted to one size, encoded by FFmpeg with a palette of the
 * chosen quality) and extracts the frames of a GIF (decoded by Glide's GIF decoder) as pictures
 * plus a rows × cols sheet of them.
 */
public class GifProcessor {

    /** Crop ratios in the order of the activity's ratio dialog; 0 keeps the picture's own. */
    private static final float[] CROP_RATIOS = {0f, 1f, 4f / 3f, 3f / 4f, 16f / 9f, 9f / 16f};

    /**
     * Supplies the cache and files folders, the content resolver that opens picked URIs, and the
     * localized messages used in summaries and exceptions.
     */
    public final Context context;
    /** Set when the screen goes away; a running job stops at its next frame. */
    public volatile boolean cancelled;
    /**
     * Indexes into CROP_RATIOS for the compose and split targets. Both start at 0, so nothing is
     * cropped until setCropRatio is called. Out-of-range values are stored as given and clamped
     * later in crop.
     */
    private int composeCropRatio;
    private int splitCropRatio;

    public GifProcessor(Context context) {
        this.context = context;
    }

    /**
     * Cell size of the extracted frames and of the sheet; CUSTOM keeps the GIF's own size.
     */
    public enum GridSize {
        S(160),
        M(320),
        L(480),
        /**
         * A cell size of 0 makes splitGif skip resizing, so frames keep their cropped size and the
         * sheet grows to match.
         */
        CUSTOM(0);

        private final int cellSize;

        GridSize(int cellSize) {
            this.cellSize = cellSize;
        }

        public final int getCellSize() {
            return this.cellSize;
        }
    }

    /** Target 0 is the GIF being made, 1 the frames being extracted; which indexes CROP_RATIOS. */
    public void setCropRatio(int target, int which) {
        // Any target other than 0 sets the split ratio, so 1 and every other value behave alike.
        if (target == 0) {
            composeCropRatio = which;
        } else {
            splitCropRatio = which;
        }
    }

    /** Copies each picked picture into the cache, numbering the copies from startIndex + 1. */
    public List<GifFrame> importFrames(List<? extends Uri> uris, int startIndex) throws IOException {
        // Copies from every call land in the same folder; the nanoTime suffix keeps names distinct
        // even when the numbering of two calls overlaps.
        File dir = new File(context.getCacheDir(), "gif_frames");
        dir.mkdirs();
        List<GifFrame> added = new ArrayList<>();
        for (Uri uri : uris) {
            // Checked before each copy, so a cancel throws and returns nothing, while the files
            // already copied stay in the cache.
            checkCancelled();
            String name = displayName(uri);
            // Example: startIndex 4 with two frames already copied in this call gives frame_007_
            // followed by the current nanoTime.
            File file = new File(dir, String.format(Locale.ROOT, "frame_%03d_%d", startIndex + added.size() + 1, System.nanoTime()));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // A null stream is turned into an IOException whose message names the picture by
                // its display name.
                if (in == null) {
                    throw new IOException(context.getString(R.string.gif_maker_extractor_unreadable_picture, name));
                }
                byte[] buffer = new byte[8192];
                // Copies until read returns 0 or -1; writing only n bytes keeps a short last chunk
                // from carrying stale buffer bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            added.add(new GifFrame(file, name, null));
        }
        return added;
    }

    /**
     * Fits every frame to the output size (the first frame's size where a side is not given),
     * then has FFmpeg play them for their durations through a palette of the quality's colours.
     */
    public ProcessResult buildGif(ComposeConfig config) throws IOException {
        // Scratch folder named by the current millisecond; the finally block removes it and its
        // contents on success, failure or cancel alike.
        File work = new File(context.getCacheDir(), "gif_compose_" + System.currentTimeMillis());
        work.mkdirs();
        try {
            File list = new File(work, "frames.txt");
            int width = 0;
            int height = 0;
            try (PrintWriter writer = new PrintWriter(list)) {
                for (int i = 0; i < config.getFrames().size(); i++) {
                    checkCancelled();
                    FrameSpec spec = config.getFrames().get(i);
                    Bitmap picture = BitmapFactory.decodeFile(spec.getFile().getAbsolutePath());
                    if (picture == null) {
                        throw new IOException(context.getString(R.string.gif_maker_extractor_unreadable_picture, spec.getFile().getName()));
                    }
                    // Cropping comes before the output size is chosen, so that size follows the
                    // cropped first frame rather than the original picture.
                    picture = crop(picture, composeCropRatio);
                    if (i == 0) {
                        Integer w = config.getWidth();
                        Integer h = config.getHeight();
                        // Width is the given width when positive, else the given height scaled by
                        // the frame's aspect, else the frame's own width. Height is the given
                        // height when positive, else derived from width. Example: a 1200×800 crop
                        // with only height 400 gives width 400·1200/800 = 600 and height 400; with
                        // neither side given it stays 1200×800. Integer division truncates.
                        width = w != null && w > 0 ? w : h != null && h > 0 ? h * picture.getWidth() / picture.getHeight() : picture.getWidth();
                        height = h != null && h > 0 ? h : width * picture.getHeight() / picture.getWidth();
                    }
                    File frame = new File(work, String.format(Locale.ROOT, "f_%03d.png", i));
                    // Every frame, whatever its own size, is fitted to the width × height fixed by
                    // frame 0.
                    save(fit(picture, width, height, config.getFitMode()), frame, Bitmap.CompressFormat.PNG);
                    // Concat list entries: each quoted file line is followed by its duration in
                    // seconds, so 150 ms is written as 0.15.
                    writer.println("file '" + frame.getAbsolutePath() + "'");
                    writer.println("duration " + spec.getDurationMs() / 1000f);
                }
            }
            // The GIF goes to the files folder, outside the scratch folder, so the cleanup in
            // finally leaves it in place.
            File dir = new File(context.getFilesDir(), "gif_maker_extractor");
            dir.mkdirs();
            File output = new File(dir, "GIF_" + System.currentTimeMillis() + ".gif");
            Quality quality = config.getQuality();
            // -safe 0 lets the concat demuxer accept the absolute paths in frames.txt. The filter
            // splits the input, builds a palette of at most maxColors colours from one copy, and
            // maps the other copy through it with the quality's dither. -loop passes the loop
            // count, and -y overwrites without asking.
            FFmpegSession session = FFmpegKit.executeWithArguments(new String[]{
                    "-y", "-f", "concat", "-safe", "0", "-i", list.getAbsolutePath(),
                    "-lavfi", "split[a][b];[a]palettegen=max_colors=" + quality.getMaxColors() + "[p];[b][p]paletteuse=dither=" + quality.getDither(),
                    "-loop", String.valueOf(config.getLoopCount()), output.getAbsolutePath()});
            // The FFmpeg run itself is not interrupted; a cancel is only noticed once it has
            // returned.
            checkCancelled();
            if (!ReturnCode.isSuccess(session.getReturnCode())) {
                // On failure, FFmpeg's captured output log becomes the exception message.
                throw new IOException(session.getOutput());
            }
            return new ProcessResult(output, output, context.getString(R.string.gif_maker_extractor_gif_summary, config.getFrames().size(), width, height));
        } finally {
            deleteTree(work);
        }
    }

    /**
     * Saves every frame of the GIF in the chosen format and lays the first rows × cols of them
     * out on one sheet, which is the result shown and shared.
     */
    public ProcessResult splitGif(Uri uri, SplitConfig config) throws IOException {
        // The whole GIF is read into memory because the decoder's read takes a complete byte
        // array.
        byte[] data;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException(context.getString(R.string.gif_maker_extractor_gif_info_unreadable));
            }
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            data = bytes.toByteArray();
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new PlainBitmapProvider());
        // A bad status and a GIF with zero frames are reported with the same unreadable message.
        if (decoder.read(data) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            throw new IOException(context.getString(R.string.gif_maker_extractor_gif_info_unreadable));
        }
        boolean jpg = config.getFormat() == ExportFormat.JPG;
        // Each split gets its own timestamped folder, so earlier extractions are not overwritten.
        File dir = new File(context.getFilesDir(), "gif_maker_extractor/frames_" + System.currentTimeMillis());
        dir.mkdirs();
        int count = decoder.getFrameCount();
        // Rows and columns below 1 are raised to 1, so the sheet always has at least one cell.
        int rows = Math.max(1, config.getRows());
        int cols = Math.max(1, config.getCols());
        Bitmap sheet = null;
        for (int i = 0; i < count; i++) {
            checkCancelled();
            // advance() comes before getNextFrame() on every pass, which moves the decoder onto
            // frame i before it is rendered.
            decoder.advance();
            Bitmap frame = crop(decoder.getNextFrame(), splitCropRatio);
            int cell = config.getGrid().getCellSize();
            if (cell > 0) {
                // Width becomes the cell size and height keeps the aspect; a 500×300 frame at M
                // becomes 320 × 320·300/500 = 192. STRETCH is harmless here because the target
                // already has the frame's proportions.
                frame = fit(frame, cell, cell * frame.getHeight() / frame.getWidth(), FitMode.STRETCH);
            }
            save(frame, new File(dir, String.format(Locale.ROOT, "frame_%03d.%s", i + 1, jpg ? "jpg" : "png")),
                    jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG);
            if (sheet == null) {
                // The sheet is sized from the first processed frame times the grid, and each later
                // frame is placed by its own width and height.
                sheet = Bitmap.createBitmap(frame.getWidth() * cols, frame.getHeight() * rows, Bitmap.Config.ARGB_8888);
                if (jpg) {
                    // JPEG keeps no transparency, so the sheet is painted white first instead of
                    // being left transparent.
                    sheet.eraseColor(Color.WHITE);
                }
            }
            // Only the first rows × cols frames are placed, in row-major order; with 3 columns, i
            // = 4 lands at column 1, row 1. Frames beyond that are still saved as files.
            if (i < rows * cols) {
                int left = i % cols * frame.getWidth();
                int top = i / cols * frame.getHeight();
                new Canvas(sheet).drawBitmap(frame, null, new Rect(left, top, left + frame.getWidth(), top + frame.getHeight()), null);
            }
        }
        File sheetFile = new File(dir, jpg ? "sheet.jpg" : "sheet.png");
        save(sheet, sheetFile, jpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG);
        return new ProcessResult(sheetFile, sheetFile, context.getString(R.string.gif_maker_extractor_split_summary, count, dir.getAbsolutePath()));
    }

    /** A cancelled job ends with exactly the message the screen takes for a cancel. */
    private void checkCancelled() {
        if (cancelled) {
            throw new IllegalStateException(context.getString(R.string.gif_maker_extractor_cancelled));
        }
    }

    /**
     * Uses the provider's DISPLAY_NAME when present. A null cursor, an empty result, a missing
     * column, a null value or a RuntimeException from the query all fall back to the URI's last
     * path segment, which String.valueOf turns into "null" when it is absent.
     */
    private String displayName(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                String name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (name != null) {
                    return name;
                }
            }
        } catch (RuntimeException ignored) {
            // A provider without the column still gives the path's last segment below.
        }
        return String.valueOf(uri.getLastPathSegment());
    }

    /** Cuts the centre of the picture to the ratio at index which (index 0 leaves it whole). */
    private static Bitmap crop(Bitmap picture, int which) {
        // which is clamped into the table, so negative indexes leave the picture whole and large
        // ones use the last ratio, 9:16.
        float ratio = CROP_RATIOS[Math.max(0, Math.min(which, CROP_RATIOS.length - 1))];
        if (ratio == 0f) {
            return picture;
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        // Ratio is width over height. For 1000×800 at 1:1, cw = min(1000, 800) = 800 and ch =
        // min(800, 1000) = 800, cut from x = 100, y = 0. At 16:9, cw = min(1000, 1422) = 1000 and
        // ch = min(800, 563) = 563, cut from y = 118.
        int cw = Math.min(w, Math.round(h * ratio));
        int ch = Math.min(h, Math.round(w / ratio));
        return Bitmap.createBitmap(picture, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    /** CONTAIN letterboxes the whole picture, COVER fills and cuts the overflow, STRETCH distorts. */
    private static Bitmap fit(Bitmap picture, int width, int height, FitMode mode) {
        // The background is black, so CONTAIN bars and any transparent areas of the picture come
        // out black.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.eraseColor(Color.BLACK);
        Rect dst = new Rect(0, 0, width, height);
        if (mode != FitMode.STRETCH) {
            // CONTAIN takes the smaller scale so the picture fits inside; any other mode reaching
            // here takes the larger scale, so it fills the canvas and the bitmap edges clip the
            // overhang. Example, 400×300 into 200×200: CONTAIN at 0.5 gives 200×150 at top 25,
            // while COVER at about 0.667 gives 267×200 at left -33.
            float scale = mode == FitMode.CONTAIN
                    ? Math.min(width / (float) picture.getWidth(), height / (float) picture.getHeight())
                    : Math.max(width / (float) picture.getWidth(), height / (float) picture.getHeight());
            int w = Math.round(picture.getWidth() * scale);
            int h = Math.round(picture.getHeight() * scale);
            dst = new Rect((width - w) / 2, (height - h) / 2, (width - w) / 2 + w, (height - h) / 2 + h);
        }
        new Canvas(out).drawBitmap(picture, null, dst, null);
        return out;
    }

    /**
     * Quality 95 matters only for JPEG; PNG is lossless and ignores it.
     */
    private static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
        }
    }

    /**
     * Depth-first, so children are removed before their folder, because a non-empty directory
     * cannot be deleted.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** Glide's decoder asks for its bitmaps and buffers here; they are plainly allocated. */
    private static final class PlainBitmapProvider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * Nothing is pooled, so each release method does nothing and the garbage collector
         * reclaims the buffers.
         */
        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }

    /**
     * Each mode carries a string resource id for its label. fit checks STRETCH and CONTAIN by name
     * and treats every other mode as COVER.
     */
    public enum FitMode {
        CONTAIN(R.string.gif_maker_extractor_fit_contain),
        COVER(R.string.gif_maker_extractor_fit_cover),
        STRETCH(R.string.gif_maker_extractor_fit_stretch);

        private static final kotlin.enums.EnumEntries<FitMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        private final int labelRes;

        FitMode(int labelRes) {
            this.labelRes = labelRes;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }

        public static kotlin.enums.EnumEntries<FitMode> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * maxColors feeds palettegen's max_colors, and dither becomes paletteuse's dither option in
     * buildGif's filter. LOW and MEDIUM use fewer colours with Bayer ordered dithering, while HIGH
     * uses 256 colours with sierra2_4a error diffusion.
     */
    public enum Quality {
        LOW(R.string.gif_maker_extractor_quality_low, 96, "bayer:bayer_scale=5"),
        MEDIUM(R.string.gif_maker_extractor_quality_medium, 160, "bayer:bayer_scale=3"),
        HIGH(R.string.gif_maker_extractor_quality_high, 256, "sierra2_4a");

        private static final kotlin.enums.EnumEntries<Quality> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        private final String dither;
        private final int labelRes;
        private final int maxColors;

        Quality(int labelRes, int maxColors, String dither) {
            this.labelRes = labelRes;
            this.maxColors = maxColors;
            this.dither = dither;
        }

        public final String getDither() {
            return this.dither;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }

        public final int getMaxColors() {
            return this.maxColors;
        }

        public static kotlin.enums.EnumEntries<Quality> getEntries() {
            return ENTRIES;
        }
    }
}
