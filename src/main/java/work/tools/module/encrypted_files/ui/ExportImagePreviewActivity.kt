/*
 * Full-screen activity that shows an exported image file on a black background, taking the path
 * from the export_image_file_path intent extra. The file is decoded into a bitmap, and if decoding
 * yields null a fallback message is shown instead. The Done button and the system back gesture
 * both finish the activity. The base context is wrapped by LocaleContextUtil, so the getString
 * calls in the UI resolve through the wrapped context.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import work.tools.module.encrypted_files.R
import locale.LocaleContextUtil

/**
 * 全屏预览导出的图片；路径为空时直接关闭。
 */
class ExportImagePreviewActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens here, before onCreate, so every later resource lookup in this activity
        // goes through the wrapped context.
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so a missing path and a blank path both take
        // the finish branch.
        val path = intent.getStringExtra("export_image_file_path").orEmpty()
        if (path.isBlank()) {
            finish()
            // The return keeps setContent from running after finish() has been requested.
            return
        }
        setContent {
            LocaleContextUtil.ProvideLocaleAwareContext {
                Box(Modifier.fillMaxSize().background(Color.Black)) {
                    val bitmap =
                        remember(path) {
                            // The decode is remembered under the path key, so recompositions reuse
                            // the same bitmap. It is null when decodeFile cannot read the file,
                            // and that null selects the text fallback below.
                            BitmapFactory.decodeFile(path)?.asImageBitmap()
                        }
                    Column(
                        Modifier
                            .align(Alignment.Center)
                            .padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap,
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.Fit,
                            )
                        } else {
                            Text(
                                text = getString(R.string.efs_export_crop_preview_fallback),
                                color = Color.White,
                            )
                        }
                        Spacer(Modifier.height(24.dp))
                        Button(onClick = { finish() }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = getString(R.string.efs_action_done))
                        }
                    }
                }
                // Back presses are sent to the same finish() call as the Done button.
                BackHandler { finish() }
            }
        }
    }
}
