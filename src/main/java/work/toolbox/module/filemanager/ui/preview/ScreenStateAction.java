/*
 * Pairs a callback with a state and, when invoked, hands both to either the archive password
 * dialog opener or the database sort toggle.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.MutableState;

public final class ScreenStateAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final j5.a_2 f$0;
    public final MutableState f$1;

    /**
     * The id is the last argument: 0 selects the archive branch and any other value selects the
     * database one.
     */
    public ScreenStateAction(j5.a_2 actionCallback, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = actionCallback;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ArchiveBrowserScreenKt$ArchiveBrowserScreen$5$2.openPasswordDialog(this.f$0, this.f$1);
            default:
                return DatabaseViewerScreenKt$DatabaseViewerScreen$4$2.toggleSort(this.f$0, this.f$1);
        }
    }
}
