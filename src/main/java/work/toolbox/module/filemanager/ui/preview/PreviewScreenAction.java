/*
 * A stateless no-argument callback that, by id, returns the default action result of one of eleven
 * preview screens: archive, audio, database, hex, image, markdown (edit and back), office, PDF,
 * diff, text editor and video.
 */
package work.toolbox.module.filemanager.ui.preview;

public final class PreviewScreenAction implements j5.a_2 {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;

    /**
     * The id is the only state, and ids 0 to 10 each have their own case.
     */
    public PreviewScreenAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ArchiveBrowserScreenKt.emptyAction();
            case 1:
                return AudioPlayerScreenKt.unitResult();
            case 2:
                return DatabaseViewerScreenKt.emptyAction();
            case 3:
                return HexViewerScreenKt.doNothing();
            case 4:
                return ImagePreviewScreenKt.doNothing();
            case 5:
                return MarkdownPreviewScreenKt.defaultEditAction();
            case 6:
                return MarkdownPreviewScreenKt.defaultBackAction();
            case 7:
                return OfficePreviewScreenKt.returnUnit();
            case 8:
                return PdfPreviewScreenKt.returnUnit();
            case 9:
                return TextDiffScreenKt.emptyUnitAction();
            case 10:
                return TextEditorScreenKt.doNothing();
            // Id 11, and any other unmatched value, falls through to the video screen.
            default:
                return VideoPlayerScreenKt.returnUnit();
        }
    }
}
