/*
 * Captures an object and two states. On invoke it either builds the archive entry list or the
 * database row list into a LazyListScope, or seeks the ExoPlayer to a Float target using two long
 * states.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import j5.l;

public final class ScopeStateConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;
    public final MutableState f$1;
    public final MutableState f$2;

    /**
     * The fields take the arguments in order, and the branches that read them narrow their
     * declared MutableState types.
     */
    public ScopeStateConsumer(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                LazyListScope buildEntryList = (LazyListScope) obj;
                return ArchiveBrowserScreenKt$ArchiveBrowserScreen$6.entryList((MutableState) this.f$0, this.f$1, this.f$2, buildEntryList);
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                // f$2 is cast to MutableIntState here, so this id needs an int state as the last
                // state argument.
                return DatabaseViewerScreenKt$DatabaseViewerScreen$5.rowList((MutableState) this.f$0, this.f$1,
                        (MutableIntState) this.f$2, lazyListScope);
            default:
                // The argument is unboxed from a Float, so a null would throw NullPointerException
                // before the seek call.
                float target = (Float) obj;
                MutableLongState progress = (MutableLongState) this.f$1;
                MutableLongState duration = (MutableLongState) this.f$2;
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.seekToFraction((ExoPlayer) this.f$0, progress, duration, target);
        }
    }
}
