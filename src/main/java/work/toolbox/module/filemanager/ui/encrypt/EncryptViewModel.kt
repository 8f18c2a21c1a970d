/*
 * Drives an encrypt-or-decrypt screen for one file through a single State held in a StateFlow that
 * the UI observes. Call init first to set the input, the mode and a default output path. The
 * setters then update fields through copy. execute runs CryptoUtils on viewModelScope and writes
 * progress and the outcome back into the same flow.
 */
package work.toolbox.module.filemanager.ui.encrypt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import work.toolbox.module.filemanager.util.CryptoUtils

class EncryptViewModel : ViewModel() {
    data class State(
        val inputPath: String = "",
        val outputPath: String = "",
        val password: String = "",
        val confirmPassword: String = "",
        val isDecrypt: Boolean = false,
        val processing: Boolean = false,
        val progress: CryptoUtils.ProgressInfo? = null,
        val result: String? = null,
        val error: String? = null
    )

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    fun init(path: String, isDecrypt: Boolean) {
        val file = File(path)
        val outputPath = if (isDecrypt) {
            // The output goes in the input's own directory, under a name CryptoUtils builds for
            // the chosen mode.
            File(file.parentFile, CryptoUtils.getDecryptedName(file)).absolutePath
        } else {
            File(file.parentFile, CryptoUtils.getEncryptedName(file)).absolutePath
        }
        /**
         * A fresh State replaces the old one, so any password, progress, result or error left from
         * an earlier file is cleared.
         */
        _state.value = State(inputPath = path, outputPath = outputPath, isDecrypt = isDecrypt)
    }

    fun setPassword(pwd: String) { _state.value = _state.value.copy(password = pwd) }
    fun setConfirmPassword(pwd: String) { _state.value = _state.value.copy(confirmPassword = pwd) }
    fun setOutputPath(path: String) { _state.value = _state.value.copy(outputPath = path) }

    fun execute() {
        viewModelScope.launch {
            _state.value = _state.value.copy(processing = true, error = null, result = null)
            // This snapshot is taken after processing is set, and the paths, password and mode
            // come from it for the whole run.
            val s = _state.value
            val inputFile = File(s.inputPath)
            val outputFile = File(s.outputPath)
            val onProgress: (CryptoUtils.ProgressInfo) -> Unit = { info ->
                _state.value = _state.value.copy(progress = info)
            }
            val r = if (s.isDecrypt) {
                CryptoUtils.decryptFile(inputFile, outputFile, s.password, onProgress)
            } else {
                CryptoUtils.encryptFile(inputFile, outputFile, s.password, onProgress)
            }
            // When there is an error, let yields a non-null Unit, so run executes only on success,
            // where getOrThrow cannot throw.
            r.exceptionOrNull()?.let { _state.value = _state.value.copy(processing = false, error = it.message) }
                ?: run {
                    val outFile = r.getOrThrow()
                    _state.value = _state.value.copy(processing = false, result = "${if (s.isDecrypt) "解密" else "加密"}完成: ${outFile.absolutePath}")
                }
        }
    }
}
