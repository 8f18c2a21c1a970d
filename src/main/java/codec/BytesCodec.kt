package codec

import android.content.Context
import cn.ralroto.toolboxlib.R
import java.io.ByteArrayInputStream
import tools.system_orientation.SystemOrientationMode

/** The header of a .7media file from its first bytes (the header fits in the first 64 KiB). */
object BytesCodec {
    @JvmStatic
    fun parse(bytes: ByteArray): EncryptedFileCodec.Reader = EncryptedFileCodec.parse(ByteArrayInputStream(bytes))

    /** The system orientation mode's name as the screens show it. */
    @JvmStatic
    fun getModeLabel(mode: SystemOrientationMode, context: Context): String = context.getString(
        when (mode) {
            SystemOrientationMode.FOLLOW_SYSTEM -> R.string.system_orientation_mode_follow_system
            SystemOrientationMode.PORTRAIT -> R.string.system_orientation_mode_portrait
            SystemOrientationMode.LANDSCAPE -> R.string.system_orientation_mode_landscape
            SystemOrientationMode.SENSOR -> R.string.system_orientation_mode_sensor
            SystemOrientationMode.SENSOR_LANDSCAPE -> R.string.system_orientation_mode_sensor_landscape
            SystemOrientationMode.REVERSE_PORTRAIT -> R.string.system_orientation_mode_reverse_portrait
            SystemOrientationMode.REVERSE_LANDSCAPE -> R.string.system_orientation_mode_reverse_landscape
            SystemOrientationMode.AUTO_LANDSCAPE -> R.string.system_orientation_mode_auto_landscape
        }
    )
}
