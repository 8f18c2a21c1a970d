package app.imagecache;

import android.graphics.Bitmap;

import java.util.Map;

/** Cache layer storing bitmaps without an explicit size. */
public interface MemoryCacheLayer {
    /**
     * Takes no size argument, unlike DiskCacheLayer.put.
     */
    void put(CacheKey cacheKey, Bitmap bitmap, Map headers);

    CacheValue get(CacheKey cacheKey);

    void trimMemory(int level);
}
