package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** Cache layer storing bitmaps together with their size. */
public interface DiskCacheLayer {
    /**
     * size comes from the caller together with the bitmap, unlike MemoryCacheLayer.put.
     */
    void put(CacheKey cacheKey, Bitmap bitmap, Map headers, int size);

    CacheValue get(CacheKey cacheKey);

    void trimMemory(int level);
}
