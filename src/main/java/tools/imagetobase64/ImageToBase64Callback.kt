/*
 * Handles two kinds of events for the image-to-Base64 screen: an image Uri returned by an
 * activity-result launcher, and selection changes in a chip group. A returned Uri is passed to
 * loadImageFromUri inside the activity's lifecycle coroutine scope. Chip changes write their
 * settings directly onto the activity's fields. The constructor's mode picks the group: 1 sets
 * output format and mime type, and any other value sets the maximum dimension.
 */
package tools.imagetobase64

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import cn.ralroto.toolboxlib.R
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch

class ImageToBase64Callback(
    val activity: ImageToBase64Activity,
    val mode: Int
) : ActivityResultCallback<Uri?>, ChipGroup.OnCheckedStateChangeListener {

    /**
     * A null Uri, as when nothing was picked, returns without starting any work.
     */
    override fun onActivityResult(uri: Uri?) {
        uri ?: return
        // Loading runs in lifecycleScope, so it is cancelled together with the activity.
        activity.lifecycleScope.launch {
            loadImageFromUri(activity, uri)
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        // Mode 1 selects the output format, any other mode the maximum image size
        when (mode) {
            1 -> {
                when {
                    // Chips are tested in the order PNG, JPEG, WebP; if none is checked, format
                    // and mime type keep their previous values.
                    checkedIds.contains(R.id.chipPng) -> {
                        activity.compressFormat = Bitmap.CompressFormat.PNG
                        activity.mimeType = "image/png"
                    }
                    checkedIds.contains(R.id.chipJpeg) -> {
                        activity.compressFormat = Bitmap.CompressFormat.JPEG
                        activity.mimeType = "image/jpeg"
                    }
                    checkedIds.contains(R.id.chipWebp) -> {
                        // From API 30 (R) the lossy WebP format is used; older versions fall back
                        // to the deprecated WEBP constant.
                        activity.compressFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Bitmap.CompressFormat.WEBP_LOSSY
                        } else {
                            @Suppress("DEPRECATION")
                            Bitmap.CompressFormat.WEBP
                        }
                        activity.mimeType = "image/webp"
                    }
                }
            }
            else -> {
                // If no size chip is checked, maxDimension becomes 0.
                activity.maxDimension = when {
                    checkedIds.contains(R.id.chipMax512) -> 512
                    checkedIds.contains(R.id.chipMax1024) -> 1024
                    checkedIds.contains(R.id.chipMax2048) -> 2048
                    else -> 0
                }
            }
        }
    }
}
