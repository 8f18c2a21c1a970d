package work.toolbox.module.filemanager.ui.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * ActivityResultContract that launches [FileManagerPickActivity] in directory
 * mode. Returns a [Uri] (file:// scheme) pointing to the chosen folder, or
 * null if the user cancelled.
 */
class PickDirectoryFromFileManager : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, FileManagerPickActivity::class.java)
            .putExtra(FileManagerPickActivity.EXTRA_MODE, FileManagerPickActivity.MODE_DIRECTORY)

    /**
     * Cancelling, or an OK result with no data, both give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.data
    }
}
