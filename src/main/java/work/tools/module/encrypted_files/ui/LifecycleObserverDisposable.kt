package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

/** PrivateFilesHubActivity LifecycleObserverDisposable — removes the lifecycle observer on dispose. */
class LifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /** PrivateFilesHubActivity dispose — removes the lifecycle observer. */
    override fun dispose() {
        // Must be the same observer instance that was added, or removeObserver leaves it
        // registered.
        owner.lifecycle.removeObserver(observer)
    }
}
