/*
 * Overwrites the state's char array with zero characters when the Compose effect is disposed, but
 * leaves the reference set.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class ClearCharsOnDispose(
    private val state: MutableState<CharArray?>,
) : DisposableEffectResult {
    override fun dispose() {
        state.value?.fill('\u0000')
    }
}
