/*
 * Keeps the compress screen's state in one immutable State held by a MutableStateFlow and
 * published read-only, and runs the compression through ArchiveUtils.compressToZip. Each setter
 * replaces the whole State with a copy. compress() launches in viewModelScope, marks the job as
 * running, then works from a snapshot of the sources, output path and password. It streams
 * progress into state and ends with either result or error. setSources should run first, since it
 * also fills in the default output path.
 */
package work.toolbox.module.filemanager.ui.compress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.util.ArchiveUtils
import java.io.File

class CompressViewModel : ViewModel() {

    data class State(
        val sources: List<String> = emptyList(),
        val outputPath: String = "",
        val format: String = "zip",
        val password: String = "",
        val compressing: Boolean = false,
        val progress: ArchiveUtils.ProgressInfo? = null,
        val result: String? = null,
        val error: String? = null
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun setSources(paths: List<String>) {
        /**
         * paths must be non-empty, because paths[0] would throw otherwise; e.g.
         * "/sdcard/a/report.txt" gives "/sdcard/a/report.zip", and two or more paths give
         * "archive.zip" beside the first path.
         */
        val defaultName = if (paths.size == 1) {
            val f = File(paths[0])
            File(f.parentFile, "${f.nameWithoutExtension}.zip").absolutePath
        } else {
            File(File(paths[0]).parentFile, "archive.zip").absolutePath
        }
        /**
         * This replaces any output path chosen earlier.
         */
        _state.value = _state.value.copy(sources = paths, outputPath = defaultName)
    }

    fun setOutputPath(path: String) { _state.value = _state.value.copy(outputPath = path) }
    fun setFormat(format: String) { _state.value = _state.value.copy(format = format) }
    fun setPassword(pwd: String) { _state.value = _state.value.copy(password = pwd) }

    fun compress() {
        viewModelScope.launch {
            // Clearing result and error first keeps a previous run's outcome from showing during
            // this one.
            _state.value = _state.value.copy(compressing = true, result = null, error = null)
            val s = _state.value
            val sourceFiles = s.sources.map { File(it) }
            val output = File(s.outputPath)
            // An empty password field passes null to compressToZip instead of "".
            val password = s.password.ifEmpty { null }

            // compressToZip reports failure through its Result rather than by throwing
            ArchiveUtils.compressToZip(sourceFiles, output, password) { info ->
                _state.value = _state.value.copy(progress = info)
            }.onSuccess { file ->
                _state.value = _state.value.copy(
                    compressing = false, result = "压缩完成: ${file.absolutePath}"
                )
            }.onFailure { e ->
                _state.value = _state.value.copy(compressing = false, error = e.message)
            }
        }
    }
}
