package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.c_2

/** PrivateFilesHubActivity LifecycleObserverDisposable — removes the lifecycle observer on dispose. */
class LifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: c_2,
) : DisposableEffectResult {
    /** PrivateFilesHubActivity dispose — removes the lifecycle observer. */
    override fun dispose() {
        // Must be the same observer instance that was added, or removeObserver leaves it
        // registered.
        owner.lifecycle.removeObserver(observer)
    }
}
