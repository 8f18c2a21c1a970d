package work.toolbox.module.filemanager.ui.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import java.io.File
import work.toolbox.module.filemanager.ui.media.MediaCategoryScreen
import work.toolbox.module.filemanager.ui.media.MediaType

/**
 * A visible Activity that lets the user pick files or directories using the
 * FileManager UI.
 */
class FileManagerPickActivity : ComponentActivity() {

    companion object {
        const val EXTRA_MODE = "fm_pick_mode"
        const val EXTRA_MIME_FILTER = "fm_pick_mime_filter"
        const val EXTRA_ALLOW_MULTIPLE = "fm_pick_allow_multiple"
        const val EXTRA_INITIAL_PATH = "fm_pick_initial_path"
        const val EXTRA_RESULT_URIS = "fm_pick_result_uris"

        const val MODE_FILES = "files"
        const val MODE_DIRECTORY = "directory"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any mode other than MODE_DIRECTORY, including a missing one, leads to the media or file
        // branches.
        val mode = intent.getStringExtra(EXTRA_MODE) ?: MODE_FILES
        val mimeFilter = intent.getStringArrayExtra(EXTRA_MIME_FILTER)?.toList() ?: emptyList()
        val allowMultiple = intent.getBooleanExtra(EXTRA_ALLOW_MULTIPLE, true)
        val initialPath = intent.getStringExtra(EXTRA_INITIAL_PATH)
            ?.takeIf { it.isNotBlank() && File(it).isDirectory }

        setContent {
            MaterialTheme {
                Surface(color = MaterialTheme.colorScheme.background) {
                    val pickerMediaType = when {
                        mimeFilter.any { it.contains("audio") } -> MediaType.AUDIO
                        mimeFilter.any { it.contains("image") } -> MediaType.IMAGE
                        mimeFilter.any { it.contains("video") } -> MediaType.VIDEO
                        else -> null
                    }

                    if (mode == MODE_DIRECTORY) {
                        DirPickerScreen(
                            onBack = ::finishWithCancelled,
                            onDirectoryPicked = ::finishWithDir,
                        )
                    } else if (pickerMediaType != null) {
                        // This branch does not use allowMultiple or initialPath.
                        MediaCategoryScreen(
                            mediaType = pickerMediaType,
                            onBack = ::finishWithCancelled,
                            pickMode = true,
                            onPickConfirm = ::finishWithFiles,
                        )
                    } else {
                        val startPath = initialPath ?: Environment.getExternalStorageDirectory().absolutePath
                        FilePickerScreen(
                            initialPath = startPath,
                            multiple = allowMultiple,
                            filter = mimeFilter,
                            onBack = ::finishWithCancelled,
                            onFilesSelected = { files -> finishWithFiles(files.map { it.absolutePath }) },
                        )
                    }
                }
            }
        }
    }

    fun finishWithFiles(paths: List<String>) {
        val uris = paths.map { Uri.fromFile(File(it)) }
        setResult(
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(EXTRA_RESULT_URIS, ArrayList(uris)),
        )
        finish()
    }

    fun finishWithDir(path: String) {
        val uri = Uri.fromFile(File(path))
        // The directory is returned as the intent data, not under EXTRA_RESULT_URIS.
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    fun finishWithCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
