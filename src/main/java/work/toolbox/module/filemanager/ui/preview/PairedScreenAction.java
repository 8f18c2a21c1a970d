/*
 * Captures two untyped objects and, when invoked, casts them to what the chosen screen handler
 * needs. The handlers submit an archive value, go to the previous audio track, toggle audio play
 * and pause, share an image, toggle video orientation, seek the video back, or pick the current
 * image from a pager.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import j5.l;

import java.util.List;

public final class PairedScreenAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Unlike the sibling callbacks, this constructor takes the id first, then f$0 and f$1.
     */
    public PairedScreenAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        // The casts are checked only when invoke runs, so a wrong pairing of id and objects
        // surfaces as a ClassCastException then, not at construction.
        switch (this.$r8$classId) {
            case 0:
                return ArchiveBrowserScreenKt$ArchiveBrowserScreen$5$3.submitValue((l) this.f$0, (String) this.f$1);
            case 1:
                return AudioPlayerScreenKt$AudioPlayerScreen$5.playPrevious((MutableState) this.f$0, (MutableIntState) this.f$1);
            case 2:
                return AudioPlayerScreenKt$AudioPlayerScreen$5.togglePlayback((MutableState) this.f$0, (MutableState) this.f$1);
            case 3:
                return ImagePreviewScreenKt$ImagePreviewScreen$2$3.shareFile((Context) this.f$0, (State) this.f$1);
            case 4:
                return VideoPlayerScreenKt$VideoPlayerScreen$8$4.toggleOrientation((Activity) this.f$0, (MutableState) this.f$1);
            case 5:
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.seekBackward((ExoPlayer) this.f$0, (MutableLongState) this.f$1);
            // Ids 6 and above, and any negative id, read f$0 as a List and f$1 as a PagerState.
            default:
                return ImagePreviewScreenKt.currentImage((List) this.f$0, (PagerState) this.f$1);
        }
    }
}
