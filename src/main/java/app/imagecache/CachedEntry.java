package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * One cached item: the {@link Bitmap}, its associated map and its size.
 */
public final class CachedEntry {
    public final Bitmap bitmap;
    public final Map headers;
    /**
     * The size is supplied by the caller and is not derived from the bitmap here.
     */
    public final int sizeBytes;

    public CachedEntry(Bitmap bitmap, Map headers, int sizeBytes) {
        this.bitmap = bitmap;
        this.headers = headers;
        this.sizeBytes = sizeBytes;
    }
}
