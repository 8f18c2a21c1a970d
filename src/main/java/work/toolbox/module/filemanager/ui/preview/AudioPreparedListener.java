/*
 * Forwards a MediaPlayer's prepared event to the audio player screen: onPrepared passes the ready
 * player, along with the index state and state holder captured at construction, to
 * AudioPlayerScreen$lambda$6.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableIntState indexState;
    public final MutableState stateHolder;

    /**
     * The arguments come state first and index second, the reverse of the field order.
     */
    public AudioPreparedListener(MutableState mutableState, MutableIntState mutableIntState) {
        this.indexState = mutableIntState;
        this.stateHolder = mutableState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayerScreenKt.AudioPlayerScreen$lambda$6(this.indexState, this.stateHolder, mediaPlayer);
    }
}
