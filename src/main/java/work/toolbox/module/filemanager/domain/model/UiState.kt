/*
 * Loading, Success with data, or Error; out T lets the Nothing-typed states fit any UiState.
 */
package work.toolbox.module.filemanager.domain.model

sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String, val throwable: Throwable? = null) : UiState<Nothing>()
}
