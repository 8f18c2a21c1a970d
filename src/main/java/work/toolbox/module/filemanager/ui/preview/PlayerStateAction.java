/*
 * Holds three objects and runs one playback command on invoke: the next audio track, a video seek
 * forward, or a video play and pause toggle. Each branch casts the fields to the types it needs.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;
    public final MutableState f$1;
    public final Object f$2;

    /**
     * The argument order differs from the field order: obj goes to f$2, the first state to f$0 and
     * the second to f$1.
     */
    public PlayerStateAction(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$2 = obj;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    /**
     * Fixes the id at 1 and puts the long position state in f$1, even though that field is
     * declared as MutableState.
     */
    public PlayerStateAction(ExoPlayer exoPlayer, MutableLongState mutableLongState, MutableState mutableState) {
        this.$r8$classId = 1;
        this.f$0 = exoPlayer;
        this.f$1 = mutableLongState;
        this.f$2 = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                MutableIntState progress = (MutableIntState) this.f$1;
                return AudioPlayerScreenKt$AudioPlayerScreen$5.playNext((MutableState) this.f$2, (MutableIntState) this.f$0, progress);
            case 1:
                MutableState duration = (MutableState) this.f$2;
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.seekForward((ExoPlayer) this.f$0, (MutableLongState) this.f$1, duration);
            default:
                // Here f$2 must be the ExoPlayer and f$0 a MutableLongState, so the first
                // constructor needs the player as obj for this branch.
                MutableLongState position = (MutableLongState) this.f$1;
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.togglePlayback((ExoPlayer) this.f$2, (MutableLongState) this.f$0, position);
        }
    }
}
