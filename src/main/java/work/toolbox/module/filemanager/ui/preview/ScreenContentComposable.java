/*
 * Defers rendering of a whole preview screen as a two-argument composable body. invoke unpacks the
 * Composer and an int, then calls the audio, database, hex, office, PDF or video screen with a
 * path and a callback, or the large-file text viewer with a list and a Modifier.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ScreenContentComposable implements j5.p_2 {
    // Selects which composable body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    /**
     * Both ints are passed on unchanged to the target screen, ahead of the composer and the int
     * from invoke's second argument.
     */
    public final int $changed;
    public final int $default;

    /**
     * The parameters map as follows: i to $changed, obj and obj2 to f$0 and f$1, i2 to $default,
     * and the last one, i3, to the id.
     */
    public ScreenContentComposable(int i, Object obj, Object obj2, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Ids 0 to 5 share one shape, with f$0 a String and f$1 a j5.a_2, so only the target
            // screen differs between them.
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return AudioPlayerScreenKt.invokeAudioPlayerScreen((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer, changed);
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return DatabaseViewerScreenKt.showDatabaseViewerScreen((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                return HexViewerScreenKt.renderHexViewerScreen((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                return OfficePreviewScreenKt.composeOfficePreview((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer4, changed4);
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                return PdfPreviewScreenKt.updatePdfPreviewScreen((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer5, changed5);
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                return VideoPlayerScreenKt.invokeVideoPlayerScreen((String) this.f$0, (j5.a_2) this.f$1, this.$changed, this.$default, composer6, changed6);
            // Ids from 6 on, and any negative id, treat f$0 as a List and f$1 as a Modifier.
            default:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                return TextEditorScreenKt.updateLargeFileViewer((List) this.f$0, (Modifier) this.f$1, this.$changed, this.$default, composer7, changed7);
        }
    }
}
