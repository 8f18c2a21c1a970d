package work.tools.module.encrypted_files.integration

import java.util.concurrent.ConcurrentHashMap

/** A file's path with its modification time, so a rewritten file misses the cache. */
internal data class CacheKey(val sourcePath: String, val mtime: Long)

/** What the list shows of a file without decrypting it. */
internal data class CacheEntry(val mediaType: String?, val hasPasswordSlot: Boolean)

internal object MetaCache {
    val cache = ConcurrentHashMap<CacheKey, CacheEntry>()
}
