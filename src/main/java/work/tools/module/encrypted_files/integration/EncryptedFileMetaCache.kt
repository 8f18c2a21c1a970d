/*
 * Loads header metadata for encrypted files into Compose state and caches it. The cache key is the
 * path plus the modification time, so a changed file misses the cache. On a miss, the header is
 * parsed on the IO dispatcher.
 */
package work.tools.module.encrypted_files.integration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import codec.EncryptedFileCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.crypto.FileCrypto

internal fun updateMediaType(derived: MutableState<String?>, meta: State<CacheEntry?>) {
    derived.value = meta.value?.mediaType
}

internal suspend fun loadEncryptedFileMeta(
    sourcePath: String,
    mtime: Long,
    state: MutableState<CacheEntry?>,
) {
    val key = CacheKey(sourcePath, mtime)
    val cached = MetaCache.cache[key]
    if (cached != null) {
        state.value = cached
        return
    }
    val meta = withContext(Dispatchers.IO) {
        // Checks the cache again after the thread switch, because another caller may have filled
        // the entry in the meantime.
        MetaCache.cache[key]?.let { return@withContext it }
        runCatching {
            val crypto = FileCrypto()
            val reader = EncryptedFileCodec.parse(sourcePath)
            val header = reader.header
            CacheEntry(
                mediaType = header.mediaType,
                hasPasswordSlot = header.slots.any { it.type == "password" },
            )
        }.getOrElse {
            // Parse failures are cached as an entry with no media type, so a broken file is not
            // parsed again.
            CacheEntry(mediaType = null, hasPasswordSlot = false)
        }.also { MetaCache.cache[key] = it }
    }
    state.value = meta
}
