/*
 * A stateless one-argument callback whose id selects among creating the office WebView, filtering
 * an archive entry by a String, and two checks on a ZipEntry.
 */
package work.toolbox.module.filemanager.ui.preview;

import android.content.Context;

import j5.l;

import java.util.zip.ZipEntry;

public final class PreviewFunctionConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;

    public PreviewFunctionConsumer(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return OfficePreviewScreenKt$OfficePreviewScreen$4.createWebView((Context) obj);
            case 1:
                return ArchiveBrowserScreenKt.filterEntry((String) obj);
            case 2:
                return OfficePreviewScreenKt.isSheetEntry((ZipEntry) obj);
            // Every id from 3 upward, or below 0, runs the slide check.
            default:
                return OfficePreviewScreenKt.isSlideEntry((ZipEntry) obj);
        }
    }
}
