package work.tools.module.encrypted_files.ui

import android.os.FileObserver
import androidx.compose.runtime.DisposableEffectResult

/** PrivateFilesHubActivity FileObserversDisposable — stops all FileObservers. */
class FileObserversDisposable(val observers: List<FileObserver>) : DisposableEffectResult {
    /** PrivateFilesHubActivity dispose — stops all FileObservers. */
    override fun dispose() {
        // Each watcher is stopped, so none keeps delivering events after the effect is disposed.
        observers.forEach { observer -> observer.stopWatching() }
    }
}
