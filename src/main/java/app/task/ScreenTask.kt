package app.task

import android.app.Activity
import android.os.Message
import com.oblabex.pianoview.entity.PianoScore
import com.oblabex.pianoview.utils.PianoSoundPlayer
import app.util.ScreenHelpers

/**
 * A task posted back to a screen, picked by kind; target is the screen and payload what it needs.
 * Kinds 7, 17, 18, 22, 24 and 28 follow a finished image save: payload is the saved file's path,
 * which the screen reports. Kind 13 loads a piano's samples: target is the PianoSoundPlayer and
 * payload the PianoScore naming each key's raw sample.
 */
class ScreenTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7, 17, 18, 22, 24, 28 -> ScreenHelpers.showImageSaved(target as Activity, payload as String)
            13 -> {
                val player = target as PianoSoundPlayer
                val score = payload as PianoScore
                // The player's handler tells its callback: 1 loading started, 3 a sample failed.
                player.handler.sendEmptyMessage(1)
                try {
                    for (i in 0 until score.white.size()) {
                        player.soundIds.put(score.white.keyAt(i), player.soundPool.load(player.context, score.white.valueAt(i), 1))
                    }
                    for (i in 0 until score.black.size()) {
                        player.secondarySoundIds.put(score.black.keyAt(i), player.soundPool.load(player.context, score.black.valueAt(i), 1))
                    }
                } catch (e: Exception) {
                    player.handler.sendMessage(Message.obtain(player.handler, 3, e))
                }
            }
        }
    }
}
