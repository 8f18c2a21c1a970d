package work.toolbox.module.filemanager.data.cache

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import work.toolbox.module.filemanager.domain.model.FileItem

/**
 * Simple LRU directory cache.
 *
 * Uses access-order eviction: when the cache reaches [MAX_ENTRIES],
 * the least recently accessed entry is removed first.
 * Entries older than [TTL_MS] are treated as missing.
 */
class DirectoryCache {

    companion object {
        private const val MAX_ENTRIES = 32
        private const val TTL_MS = 5_000L // 5 seconds
    }

    data class CacheEntry(
        val files: List<FileItem>,
        val timestamp: Long = System.currentTimeMillis(),
    )

    // Use LinkedHashMap for access-order tracking (accessOrder = true)
    private val cache = ConcurrentHashMap<String, CacheEntry>()
    /**
     * With accessOrder = true, iteration runs least recently accessed first, so keys.firstOrNull()
     * in evictIfNeeded is the eviction victim.
     */
    private val accessOrder = java.util.LinkedHashMap<String, Long>(32, 0.75f, true)

    /** Returns cached file list for [path], or null if missing or expired. */
    fun get(path: String): List<FileItem>? {
        val entry = cache[path] ?: return null
        /**
         * Strict '>': an entry stored at t=1000 is still returned at t=6000 and dropped from
         * t=6001.
         */
        if (System.currentTimeMillis() - entry.timestamp > TTL_MS) {
            cache.remove(path)
            synchronized(accessOrder) { accessOrder.remove(path) }
            return null
        }
        /**
         * This refreshes recency only; the TTL still counts from the entry's original timestamp.
         */
        synchronized(accessOrder) { accessOrder[path] = entry.timestamp }
        return entry.files
    }

    /** Puts a directory listing into the cache. */
    fun put(path: String, files: List<FileItem>) {
        evictIfNeeded()
        cache[path] = CacheEntry(files)
        synchronized(accessOrder) { accessOrder[path] = System.currentTimeMillis() }
    }

    /** Invalidates a specific path. */
    fun invalidate(path: String) {
        cache.remove(path)
        synchronized(accessOrder) { accessOrder.remove(path) }
    }

    /** Invalidates path and its parent directory. */
    fun invalidateWithParent(path: String) {
        invalidate(path)
        // File("/").parent is null, so invalidating the root clears only itself.
        File(path).parent?.let { parent -> invalidate(parent) }
    }

    /** Clears all cached entries. */
    fun clear() {
        cache.clear()
        synchronized(accessOrder) { accessOrder.clear() }
    }

    private fun evictIfNeeded() {
        synchronized(accessOrder) {
            // Using '>=' leaves room for the entry about to be inserted, so with 32 tracked paths
            // one is evicted first.
            while (accessOrder.size >= MAX_ENTRIES) {
                val oldest = accessOrder.keys.firstOrNull() ?: break
                accessOrder.remove(oldest)
                cache.remove(oldest)
            }
        }
    }
}
