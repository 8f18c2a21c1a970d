/*
 * Wraps one of two composable bodies as a two-argument callback; invoke unpacks the Composer and
 * an int, then renders either a markdown block or a zoomable image from the captured object.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.runtime.Composer;

public final class ContentComposable implements j5.p_2 {
    // Selects which composable body invoke() runs.
    public final int $r8$classId;
    public final Object f$0;
    public final int $changed;

    /**
     * The parameter order differs from the field order: the captured object comes first, then
     * $changed, then the id.
     */
    public ContentComposable(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Object obj3 = this.f$0;
        switch (i) {
            case 0:
                return MarkdownPreviewScreenKt.renderMarkdownBlock((MdBlock) obj3, this.$changed, composer, changed);
            default:
                // Every id other than 0 lands here, so f$0 must be a String or the cast throws.
                String str = (String) obj3;
                return ImagePreviewScreenKt.zoomableImageWithFlags(str, this.$changed, composer, changed);
        }
    }
}
