/*
 * Compose dispose handler that deletes the decrypted temp file held in the given state and then
 * clears that state, so no stale file reference remains.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import java.io.File

/** 移除效果时删除临时解密文件并清空状态。 */
internal class TempFileDisposable(
    private val tempFile: MutableState<File?>,
) : DisposableEffectResult {
    override fun dispose() {
        tempFile.value?.let { f ->
            if (f.exists()) f.delete()
        }
        tempFile.value = null
    }
}
