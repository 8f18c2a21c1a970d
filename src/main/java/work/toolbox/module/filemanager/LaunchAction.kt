package work.toolbox.module.filemanager

import android.content.Intent

/** Represents what the file manager should do on launch based on the incoming intent. */
sealed class LaunchAction {
    /** Open the file manager normally (no special intent context). */
    data object Default : LaunchAction()

    /** Open a specific file. */
    data class OpenFile(val path: String) : LaunchAction()

    /** Open a specific directory. */
    data class OpenDirectory(val path: String) : LaunchAction()

    /** Open in file picker mode. */
    data class PickFile(val mimeFilters: List<String>, val allowMultiple: Boolean) : LaunchAction()

    /** Open in directory picker mode. */
    data object PickDirectory : LaunchAction()

    /** Receive shared content from another app. */
    data class ReceiveShare(val intent: Intent) : LaunchAction()

    /** Deep link to a specific route (e.g. "storage" or "app_manager"). */
    data class DeepLink(val route: String) : LaunchAction()
}
