package work.toolbox.module.filemanager.ui.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * ActivityResultContract that launches [FileManagerPickActivity] in file mode.
 * Returns a list of [Uri] values (file:// scheme) for each selected file, or
 * an empty list if the user cancelled.
 */
class PickFilesFromFileManager : ActivityResultContract<PickFilesFromFileManager.Args, List<Uri>>() {

    /**
     * These defaults match the ones the activity falls back to when an extra is absent.
     */
    data class Args(
        val mimeFilter: List<String> = emptyList(),
        val allowMultiple: Boolean = true,
        val initialPath: String? = null,
    )

    override fun createIntent(context: Context, input: Args): Intent =
        Intent(context, FileManagerPickActivity::class.java)
            .putExtra(FileManagerPickActivity.EXTRA_MODE, FileManagerPickActivity.MODE_FILES)
            .putExtra(FileManagerPickActivity.EXTRA_ALLOW_MULTIPLE, input.allowMultiple)
            .putExtra(FileManagerPickActivity.EXTRA_MIME_FILTER, input.mimeFilter.toTypedArray())
            .putExtra(FileManagerPickActivity.EXTRA_INITIAL_PATH, input.initialPath)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        /**
         * Cancelling gives the same empty list as an OK result with nothing picked, so callers
         * cannot tell the two apart.
         */
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        return intent.getParcelableArrayListExtra<Uri>(FileManagerPickActivity.EXTRA_RESULT_URIS)
            ?: emptyList()
    }
}
