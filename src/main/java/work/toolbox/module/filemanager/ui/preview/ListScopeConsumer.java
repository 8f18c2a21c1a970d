/*
 * Captures a List and, chosen by the id, either derives an image pager key from a page index or
 * fills a LazyListScope with the diff list.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.compose.foundation.lazy.LazyListScope;

import j5.l;

import java.util.List;

public final class ListScopeConsumer implements l {
    // Selects which lambda body invoke() runs.
    public final int $r8$classId;
    public final List f$0;

    public ListScopeConsumer(List list, int i) {
        this.$r8$classId = i;
        this.f$0 = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The argument is cast to Integer and passed ahead of the list, the reverse of how
                // they are held.
                return ImagePreviewScreenKt$ImagePreviewScreen$3.pageKey((Integer) obj, this.f$0);
            default:
                return TextDiffScreenKt.diffList(this.f$0, (LazyListScope) obj);
        }
    }
}
