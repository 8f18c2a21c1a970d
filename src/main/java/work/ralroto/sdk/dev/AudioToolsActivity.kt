package work.ralroto.sdk.dev

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Developer test screen: the device's audio streams and their volumes. */
class AudioToolsActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, AudioToolsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("Audio tools")
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streams = linkedMapOf(
            "music" to AudioManager.STREAM_MUSIC,
            "ring" to AudioManager.STREAM_RING,
            "alarm" to AudioManager.STREAM_ALARM,
            "notification" to AudioManager.STREAM_NOTIFICATION,
            "voice call" to AudioManager.STREAM_VOICE_CALL
        )
        for ((name, stream) in streams) {
            column.addLine("$name: ${audio.getStreamVolume(stream)} / ${audio.getStreamMaxVolume(stream)}")
        }
        column.addLine("ringer mode: ${audio.ringerMode}")
    }
}
