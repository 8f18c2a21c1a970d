/*
 * Wraps one MutableState in a no-argument callback whose id chooses among six image and video
 * screen handlers, each of which is given only that state.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.MutableState;

public final class StateValueAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final MutableState f$0;

    public StateValueAction(MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Ids 0, 1 and 4 go to the image screen, and 2 and 3 go to the video screen.
            case 0:
                return ImagePreviewScreenKt$ImagePreviewScreen$2$3.toggleState(this.f$0);
            case 1:
                return ImagePreviewScreenKt$ImagePreviewScreen$5.showMenu(this.f$0);
            case 2:
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.showInfo(this.f$0);
            case 3:
                return VideoPlayerScreenKt$VideoPlayerScreen$8$5.showSpeedMenu(this.f$0);
            case 4:
                return ImagePreviewScreenKt.hideInfoDialog(this.f$0);
            // Id 5, and any unmatched value, hides the video speed menu.
            default:
                return VideoPlayerScreenKt.hideSpeedMenu(this.f$0);
        }
    }
}
