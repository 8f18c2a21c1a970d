/*
 * Holds the state of an archive-extraction screen and runs the extraction. Each setter publishes a
 * copied immutable State through the StateFlow. extract launches a coroutine that passes the
 * current paths and password to ArchiveUtils.extractZip and streams progress into the state. It
 * then records either a completion message or the error message. extract reads whatever values are
 * set when it starts, so the setters are called first.
 */
package work.toolbox.module.filemanager.ui.compress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import work.toolbox.module.filemanager.util.ArchiveUtils

class ExtractViewModel : ViewModel() {
    data class State(
        val archivePath: String = "",
        val outputDir: String = "",
        val password: String = "",
        val extracting: Boolean = false,
        val progress: ArchiveUtils.ProgressInfo? = null,
        val result: String? = null,
        val error: String? = null
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun setArchive(path: String) {
        val file = File(path)
        val name = file.nameWithoutExtension
        /**
         * The default output is a sibling folder named after the archive without its extension;
         * for example, /sdcard/a/data.zip gives /sdcard/a/data.
         */
        val outputDir = File(file.parentFile, name).absolutePath
        /**
         * This overwrites any earlier output folder, so setOutputDir has to be called after
         * setArchive for a custom folder to stick.
         */
        _state.value = _state.value.copy(
            archivePath = path,
            outputDir = outputDir
        )
    }

    fun setOutputDir(dir: String) {
        _state.value = _state.value.copy(outputDir = dir)
    }

    fun setPassword(pwd: String) {
        _state.value = _state.value.copy(password = pwd)
    }

    fun extract() {
        viewModelScope.launch {
            // Clearing result and error first keeps a message from a previous run from showing
            // during this one.
            _state.value = _state.value.copy(extracting = true, result = null, error = null)
            // The inputs are read once here, so setter calls made during extraction do not change
            // this run.
            val value = _state.value
            // An empty password means the archive is not encrypted
            ArchiveUtils.extractZip(
                File(value.archivePath),
                File(value.outputDir),
                value.password.ifEmpty { null }
            ) { info ->
                _state.value = _state.value.copy(progress = info)
            }.fold(
                onSuccess = { result ->
                    _state.value = _state.value.copy(
                        extracting = false,
                        result = "解压完成: ${result.absolutePath}"
                    )
                },
                onFailure = { e ->
                    _state.value = _state.value.copy(extracting = false, error = e.message)
                }
            )
        }
    }
}
