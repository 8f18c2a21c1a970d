/*
 * Pairs a memory cache layer with a disk cache layer, both fixed at construction and exposed as
 * public final fields.
 */
package app.imagecache;

/**
 * {@link BitmapCache} composed of two cache layers.
 */
public final class BitmapCacheWrapper implements BitmapCache {
    public final MemoryCacheLayer memoryCache;
    public final DiskCacheLayer diskCache;

    public BitmapCacheWrapper(MemoryCacheLayer memoryCache, DiskCacheLayer diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

}
