package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.crypto.KeySpec
import work.tools.module.encrypted_files.format.FileHeader

/**
 * Pre-seeds the per-page unlock state of [EncryptedImageGallery].
 *
 * 1. The initial page gets [initialUnlock] unless it already has an entry.
 * 2. Every public [FileHeader] without an entry is seeded with [KeySpec.Pending].
 * 3. Private headers (bit 0 of the header flags set) and paths without a header stay unset.
 *
 * @param sourcePaths all source paths
 * @param safeInitial initial page index
 * @param unlocks mutable "currently unlocked" map; mutated in place
 * @param initialUnlock key stored for the initial page when it has no entry yet
 * @param publicHeaders headers already read, keyed by source path
 */
internal fun seedUnlocks(
    sourcePaths: List<String>,
    safeInitial: Int,
    unlocks: SnapshotStateMap<String, KeyMaterial>,
    initialUnlock: KeyMaterial,
    publicHeaders: Map<String, FileHeader>,
) {
    // 1. Initial page gets the provided unlock unless it already has an entry.
    sourcePaths.getOrNull(safeInitial)?.let { path ->
        if (unlocks[path] == null) {
            // Step 1 runs before the loop so the initial page gets initialUnlock rather than
            // Pending; an out-of-range safeInitial seeds nothing.
            unlocks[path] = initialUnlock
        }
    }
    // 2. Seed every public file without an entry with a pending slot.
    for (path in sourcePaths) {
        // Existing entries are never overwritten, so repeated calls keep earlier unlocks.
        if (unlocks[path] != null) continue
        // Paths whose header has not been read stay unset.
        val header = publicHeaders[path] ?: continue
        // Only set Pending for public headers. Private headers (bit 0 set) stay unset.
        if ((header.flags and 1) == 0) {
            // Pending marks a public file awaiting its key.
            unlocks[path] = KeySpec.Pending
        }
    }
}
