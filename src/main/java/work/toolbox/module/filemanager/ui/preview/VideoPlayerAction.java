/*
 * Captures the ExoPlayer and a back callback, then on invoke runs one of two exit paths: the
 * stop-and-back handler from the player controls, or the release-and-back handler.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final ExoPlayer f$0;
    public final j5.a_2 f$1;

    public VideoPlayerAction(ExoPlayer exoPlayer, j5.a_2 actionCallback, int i) {
        this.$r8$classId = i;
        this.f$0 = exoPlayer;
        this.f$1 = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Id 0 takes the first path, and any other id takes the second.
        switch (this.$r8$classId) {
            case 0:
                return VideoPlayerScreenKt$VideoPlayerScreen$8$3.stopAndBack(this.f$0, this.f$1);
            default:
                return VideoPlayerScreenKt.releaseAndBack(this.f$0, this.f$1);
        }
    }
}
