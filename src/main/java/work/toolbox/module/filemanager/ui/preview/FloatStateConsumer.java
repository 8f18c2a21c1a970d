/*
 * Holds two state objects and, when invoked with one argument, routes them to the archive password
 * handler, the database table list builder or the image double-tap handler, chosen by the id.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import j5.l;

public final class FloatStateConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    /**
     * Declared as MutableState, but it may hold a MutableFloatState, which the double-tap branch
     * casts it back to.
     */
    public final MutableState f$1;
    public final MutableState f$0;

    public FloatStateConsumer(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
    }

    /**
     * Fixes the id at 2 and stores the float state in f$1, not f$0, the reverse of the parameter
     * order.
     */
    public FloatStateConsumer(MutableFloatState mutableFloatState, MutableState mutableState) {
        this.$r8$classId = 2;
        this.f$1 = mutableFloatState;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String password = (String) obj;
                return ArchiveBrowserScreenKt$ArchiveBrowserScreen$6.onPasswordChange(this.f$0, this.f$1, password);
            case 1:
                LazyListScope lazyColumn = (LazyListScope) obj;
                return DatabaseViewerScreenKt$DatabaseViewerScreen$5.tableList(this.f$0, this.f$1, lazyColumn);
            default:
                // The tap position arrives as an Offset, and f$1 must be a MutableFloatState, so
                // the first constructor used with id 2 needs a float state as its second argument.
                Offset offset = (Offset) obj;
                return ImagePreviewScreenKt$ZoomableImage$1$1.onDoubleTap((MutableFloatState) this.f$1, this.f$0, offset);
        }
    }
}
