/*
 * Captures a single object whose type depends on the id: the text editor view model for saving, a
 * list for the image page count, or a State for the exported image file.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.State;

import java.util.List;

public final class ViewModelStateAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;

    public ViewModelStateAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return TextEditorScreenKt$TextEditorScreen$3$3.onSave((TextEditorViewModel) this.f$0);
            case 1:
                return ImagePreviewScreenKt.pageCount((List) this.f$0);
            // Any id other than 0 or 1 expects f$0 to be a State.
            default:
                return ImagePreviewScreenKt.exportedFile((State) this.f$0);
        }
    }
}
