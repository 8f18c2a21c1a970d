package work.tools.module.encrypted_files.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import locale.LocaleContextUtil

class PrivateFilesHubActivity : ComponentActivity() {
    /**
     * Same locale wrapping as the preview screen, applied before resources are read.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing the hub content finishes this activity.
        setContent { PrivateFilesHubContent(onClose = { finish() }) }
    }
}
