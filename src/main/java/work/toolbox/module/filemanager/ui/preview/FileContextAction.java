/*
 * Packs a Context and a File into a no-argument callback whose id picks one of three actions on
 * that file: sharing from the markdown screen, opening from the office screen, or sharing from the
 * PDF screen.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.content.Context;

import java.io.File;

public final class FileContextAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final Context f$0;
    public final File f$1;

    public FileContextAction(Context context, File file, int i) {
        this.$r8$classId = i;
        this.f$0 = context;
        this.f$1 = file;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return MarkdownPreviewScreenKt$MarkdownPreviewScreen$4$3.shareFile(this.f$0, this.f$1);
            case 1:
                return OfficePreviewScreenKt$OfficePreviewScreen$3$3.openFile(this.f$0, this.f$1);
            // Any id other than 0 or 1 shares the file through the PDF screen.
            default:
                return PdfPreviewScreenKt$PdfPreviewScreen$3$3.shareFile(this.f$0, this.f$1);
        }
    }
}
