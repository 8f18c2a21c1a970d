/*
 * Holds one image request: the source uri, decoded size, sample factor, scale, optional result,
 * job state, and tile mode with offsets. The one-argument constructor fills neutral defaults.
 * isSameRequest judges two requests alike by only three fields. getTileMode turns the stored Int
 * ordinal back into a Shader.TileMode.
 */
package app.image

import android.graphics.Shader
import android.net.Uri
import android.os.Build
import app.util2.AppUtils

data class ImageInfo(
    val uri: Uri,
    var width: Int,
    var height: Int,
    var inSample: Int,
    var scaleX: Float,
    var scaleY: Float,
    var result: ImageResult?,
    var jobState: AppUtils,
    val isInDelModel: Boolean,
    val tileMode: Int,
    val offsetX: Float,
    val offsetY: Float
) {
    /**
     * Defaults are a 1x1 size, sample 1, unit scale, no result, the REPEAT ordinal, and centred
     * 0.5 offsets.
     */
    constructor(uri: Uri) : this(
        uri = uri,
        width = 1,
        height = 1,
        inSample = 1,
        scaleX = 1f,
        scaleY = 1f,
        result = null,
        jobState = ToggleStyle.SECOND,
        isInDelModel = false,
        tileMode = Shader.TileMode.REPEAT.ordinal,
        offsetX = 0.5f,
        offsetY = 0.5f
    )
    
    /**
     * Size, scale, tile and offset fields are ignored, so infos that differ only there still
     * match.
     */
    fun isSameRequest(other: ImageInfo): Boolean {
        return this.uri == other.uri &&
            this.result == other.result &&
            this.jobState == other.jobState
    }
    
    fun getTileMode(): Shader.TileMode {
        return if (Shader.TileMode.CLAMP.ordinal == tileMode) {
            Shader.TileMode.CLAMP
        } else if (Shader.TileMode.MIRROR.ordinal == tileMode) {
            Shader.TileMode.MIRROR
        } else if (Shader.TileMode.REPEAT.ordinal == tileMode) {
            Shader.TileMode.REPEAT
        } else {
            // Any ordinal other than CLAMP, MIRROR or REPEAT lands here, e.g. 7 gives DECAL on API
            // 31 and up, CLAMP below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Shader.TileMode.DECAL
            } else {
                Shader.TileMode.CLAMP
            }
        }
    }
}
