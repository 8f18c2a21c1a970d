package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import work.tools.module.encrypted_files.crypto.NoKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.crypto.FileCrypto

/** Loads only the encrypted header, without key material. */
internal suspend fun loadFileHeader(
    context: Context,
    sourcePath: String,
    state: MutableState<ViewState>,
) {
    // Any failure to read the header becomes FailedState. The generic text is used when the
    // exception has no message.
    state.value = try {
        val header = withContext(Dispatchers.IO) {
            FileCrypto().readEncryptedHeader(sourcePath)
        }
        // Flag bit 0 set: the content needs a key before it can be shown
        if ((header.flags and 1) != 0) {
            // No key material yet; the state is locked until one is supplied.
            LockedState(header, null)
        } else {
            ContentState(header = header, material = NoKey)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailedState(e.message ?: context.getString(R.string.efs_load_failed))
    }
}
