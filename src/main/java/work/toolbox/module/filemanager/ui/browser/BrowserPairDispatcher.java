/*
 * Two-argument counterpart of the single-argument dispatcher: kind picks one of three static
 * calls, and both arguments are cast to that call's parameter types before forwarding.
 */
package work.toolbox.module.filemanager.ui.browser;

import java.util.List;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class BrowserPairDispatcher implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;

    public BrowserPairDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 expect two Long values; every other kind falls to the default, which
        // expects a FileItem and a List.
        switch (this.kind) {
            case 0:
                return BrowserViewModel$paste$1.pasteSizeCheck((Long) obj, (Long) obj2);
            case 1:
                return BrowserViewModel$paste$1.pasteConflictCheck((Long) obj, (Long) obj2);
            default:
                return BrowserScreenKt.ignoreFileList((FileItem) obj, (List) obj2);
        }
    }
}
