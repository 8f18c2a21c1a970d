package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.DisposableEffectResult

/** PrivateFilesHubActivity NoOpDisposable — no-op disposal when no observer is needed. */
class NoOpDisposable : DisposableEffectResult {
    /** PrivateFilesHubActivity dispose — no-op. */
    override fun dispose() = Unit
}
